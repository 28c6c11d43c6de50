/*
 * Host activity that sets up the toolbar, creates one instance of each screen fragment, and swaps
 * them into fragmentHolder as the user navigates. Menu items and the toolbar's home arrow go
 * through onOptionsItemSelected, image taps go through onClick, and both end in showFragment or in
 * calls on the stored fragments. Because onClick calls methods on these stored instances, those
 * calls reach the visible screen only when it is the same instance showFragment placed. Ids with
 * no handler show a short toast.
 */
package com.telredor.bidtraining;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class MainActivity extends AppCompatActivity {

    /**
     * Each fragment is created once in onCreate and reused, so switching screens re-adds the same
     * object rather than building a new one.
     */
    IntroductionFragment introductionFragment;
    GovernanceFragment governanceFragment;
    LearningObjectivesFragment learningObjectivesFragment;
    BidIntroductionFragment bidIntroductionFragment;
    KeyRolesFragment keyRolesFragment;
    MenuFragment menuFragment;
    BidClassificationFragment bidClassificationFragment;
    TextView roleDescription;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        introductionFragment = new IntroductionFragment();
        governanceFragment = new GovernanceFragment();
        learningObjectivesFragment = new LearningObjectivesFragment();
        bidIntroductionFragment = new BidIntroductionFragment();
        keyRolesFragment = new KeyRolesFragment();
        menuFragment = new MenuFragment();
        bidClassificationFragment = new BidClassificationFragment();

        // Shows the introduction screen first, using the menu's introduction id, which
        // showFragment maps to introductionFragment.
        showFragment(R.id.introduction);


    }
    //menu implementation from here
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch(id){
            case(R.id.governance):
                showFragment(R.id.governance);
                break;
            case(R.id.introduction):
                showFragment(R.id.introduction);
                break;
            // The up arrow that sub-screens enable returns to the governance screen rather than to
            // the previous one.
            case(android.R.id.home):
                showFragment(R.id.governance);
                break;
            default:
                showMessage();
                break;
        }

        // Returns true for every item, so the selection is always treated as handled, including
        // the toast case.
        return true;


    }

    //click handler for the image buttons
    public void onClick(View view){
        // Bid introduction and role ids go to the stored fragments, which update their own views;
        // the four section ids switch screens instead.
        int id = view.getId();
        switch(id){
            case(R.id.imageOffer):
                bidIntroductionFragment.showDescription(id);
                break;
            case(R.id.imageBidProcess):
                bidIntroductionFragment.showDescription(id);
                break;
            case(R.id.imageBidClassification):
                bidIntroductionFragment.showDescription(id);
                break;
            case(R.id.imageApprovalActivities):
                bidIntroductionFragment.showDescription(id);
                break;
            case(R.id.imageApprovalAuthority):
                bidIntroductionFragment.showDescription(id);
                break;
            case(R.id.imageIntroduction):
                showFragment(id);
                break;
            case(R.id.imageLearningObjectives):
                showFragment(id);
                break;
            case(R.id.imageRoles):
                showFragment(id);
                break;
            case(R.id.imageClassification):
                showFragment(id);
                break;
            case(R.id.imageBidManager):
                keyRolesFragment.showVideo(id);
                break;
            case(R.id.imageCaptureLead):
                keyRolesFragment.showVideo(id);
                break;
            case(R.id.imageSupervisoryAuthority):
                keyRolesFragment.showVideo(id);
                break;
            default:
                showMessage();
                break;
        }


    }

    /**
     * Maps a menu or image id to a stored fragment, using governance for any id not listed, then
     * replaces the contents of fragmentHolder. Example: imageRoles selects keyRolesFragment, whose
     * onStart then plays the bid manager video. The commit is scheduled rather than run at once,
     * so the new screen's lifecycle methods follow later.
     */
    private void showFragment(int fragmentId){
        Fragment fragment;

        switch(fragmentId){
            case R.id.introduction:
                fragment = introductionFragment;
                break;
            case R.id.governance:
                fragment = governanceFragment;
                break;
            case R.id.imageLearningObjectives:
                fragment = learningObjectivesFragment;
                break;
            case R.id.imageRoles:
                fragment = keyRolesFragment;
                break;
            case R.id.imageIntroduction:
                fragment = bidIntroductionFragment;
                break;
            case R.id.imageClassification:
                fragment = bidClassificationFragment;
                break;
            default:
                fragment = governanceFragment;
                break;

        }

        FragmentTransaction fragmentTransaction;
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fragmentHolder, fragment);
        fragmentTransaction.commit();
}
    /**
     * Short toast shown for any menu item or tapped view that has no case of its own.
     */
    private void showMessage(){
        Toast msg = Toast.makeText(getApplicationContext(), "Not available in demonstration app", Toast.LENGTH_SHORT);
        msg.show();
    }

}
