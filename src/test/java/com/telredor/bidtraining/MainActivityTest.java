/*
 * Robolectric tests that build MainActivity and drive it through options-menu clicks and button
 * taps. After each step they check which fragment sits in fragmentHolder, the action bar title and
 * up arrow, button drawables, description text and video state. Every interaction is followed by
 * idling the main looper, so queued work has run before the assertions read the screen. The
 * constant arrays are parallel tables, and entry i of each describes the same button.
 */
package com.telredor.bidtraining;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

/**
 * Each job of the app, driven through MainActivity as the launcher starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Index i of INTRO_BUTTONS, INTRO_OFF, INTRO_ON and INTRO_TEXT belongs to one Bid Introduction
     * button, so the four arrays must keep the same length and order.
     */
    private static final int[] INTRO_BUTTONS = {R.id.imageOffer, R.id.imageBidProcess,
            R.id.imageBidClassification, R.id.imageApprovalActivities, R.id.imageApprovalAuthority};
    private static final int[] INTRO_OFF = {R.drawable.offer_button, R.drawable.bid_process,
            R.drawable.bid_class, R.drawable.approval_activities, R.drawable.approval_authority};
    private static final int[] INTRO_ON = {R.drawable.offer_button_pressed, R.drawable.bid_process_pressed,
            R.drawable.bid_class_pressed, R.drawable.approval_activities_pressed,
            R.drawable.approval_authority_pressed};
    private static final int[] INTRO_TEXT = {R.string.description_offer, R.string.description_bid_process,
            R.string.description_bid_classification, R.string.description_approval_activities,
            R.string.description_approval_authority};

    /**
     * Index i of the ROLE arrays pairs one Key Roles button with its two drawables and the raw
     * video it should play.
     */
    private static final int[] ROLE_BUTTONS = {R.id.imageBidManager, R.id.imageCaptureLead,
            R.id.imageSupervisoryAuthority};
    private static final int[] ROLE_OFF = {R.drawable.role_bid_manager, R.drawable.role_capture_lead,
            R.drawable.role_supervisory_authority};
    private static final int[] ROLE_ON = {R.drawable.role_bid_manager_pressed,
            R.drawable.role_capture_lead_pressed, R.drawable.role_supervisory_authority_pressed};
    private static final int[] ROLE_VIDEO = {R.raw.role_bid_manager, R.raw.role_capture_lead,
            R.raw.role_supervisory_authority};

    /**
     * A fresh activity is built before every test, so no screen or pressed state carries over
     * between tests.
     */
    private MainActivity activity;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start, resume and visible, so the first
        // screen is already in place when a test begins.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void startShowsTheIntroductionVideo() {
        assertScreen(IntroductionFragment.class, "Bid Training", false);
        assertPlaying(R.id.videoViewIntroduction, R.raw.introduction_hi_res);
    }

    @Test
    public void optionsMenuOpensScreensAndAnswersOtherItems() {
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        assertEquals("Governance", toolbar.getMenu().findItem(R.id.governance).getTitle().toString());
        assertEquals("Introduction", toolbar.getMenu().findItem(R.id.introduction).getTitle().toString());

        menu(R.id.governance);
        assertScreen(GovernanceFragment.class, "Governance", false);
        menu(R.id.introduction);
        assertScreen(IntroductionFragment.class, "Bid Training", false);
        tap(R.id.imageRoles, R.id.governance);
        // The up arrow's item id is android.R.id.home. Pressing it on Key Roles is expected to
        // return to Governance.
        menu(android.R.id.home);
        assertScreen(GovernanceFragment.class, "Governance", false);

        // The settings item opens no screen. It only raises a toast, and the Governance screen
        // must stay shown.
        menu(R.id.action_settings);
        assertEquals("Not available in demonstration app", ShadowToast.getTextOfLatestToast());
        assertScreen(GovernanceFragment.class, "Governance", false);
    }

    @Test
    public void governanceTopicsOpenTheirScreens() {
        tap(R.id.imageIntroduction, R.id.governance);
        assertScreen(BidIntroductionFragment.class, "Bid Introduction", true);
        tap(R.id.imageLearningObjectives, R.id.governance);
        assertScreen(LearningObjectivesFragment.class, "Learning Objectives", true);
        tap(R.id.imageRoles, R.id.governance);
        assertScreen(KeyRolesFragment.class, "Key Roles", true);
        tap(R.id.imageClassification, R.id.governance);
        assertScreen(BidClassificationFragment.class, "Bid Classification", true);
    }

    @Test
    public void bidIntroductionButtonsShowTheirDescriptionAndPressOnlyThemselves() {
        tap(R.id.imageIntroduction, R.id.governance);
        assertPressed(INTRO_BUTTONS, INTRO_OFF, INTRO_ON, 0);
        assertDescription(INTRO_TEXT[0]);
        // Taps run from the last button down to the first, so every tap moves the press to a
        // different button. With five buttons and index 0 pressed on entry, the taps go 4, 3, 2,
        // 1, 0, and the final tap re-presses 0 after 1.
        for (int i = INTRO_BUTTONS.length - 1; i >= 0; i--) {
            tap(INTRO_BUTTONS[i]);
            assertPressed(INTRO_BUTTONS, INTRO_OFF, INTRO_ON, i);
            assertDescription(INTRO_TEXT[i]);
        }
    }

    @Test
    public void keyRolesPlayTheVideoOfThePressedRole() {
        tap(R.id.imageRoles, R.id.governance);
        assertPressed(ROLE_BUTTONS, ROLE_OFF, ROLE_ON, 0);
        assertPlaying(R.id.videoRoleDescription, ROLE_VIDEO[0]);
        // The same backward order over three roles (2, 1, 0) also proves that the video changes
        // with each press.
        for (int i = ROLE_BUTTONS.length - 1; i >= 0; i--) {
            tap(ROLE_BUTTONS[i]);
            assertPressed(ROLE_BUTTONS, ROLE_OFF, ROLE_ON, i);
            assertPlaying(R.id.videoRoleDescription, ROLE_VIDEO[i]);
        }
    }

    @Test
    public void learningObjectivesMoveOnToGovernanceWhenTheVideoEnds() {
        tap(R.id.imageLearningObjectives, R.id.governance);
        assertPlaying(R.id.videoViewLearningObjectives, R.raw.learning_objectives_hi_res);
        // Calls the completion listener the screen registered on the video directly, as if
        // playback had ended.
        video(R.id.videoViewLearningObjectives).getOnCompletionListener().onCompletion(null);
        // Idling is needed because the switch back to Governance may be queued on the main looper.
        idle();
        assertScreen(GovernanceFragment.class, "Governance", false);
    }

    @Test
    public void bidClassificationShowsItsDescription() {
        tap(R.id.imageClassification, R.id.governance);
        assertScreen(BidClassificationFragment.class, "Bid Classification", true);
        // The fragment's root view is itself the TextView, so its text is read straight from
        // getView().
        assertEquals(activity.getString(R.string.description_bid_classification),
                ((TextView) shown().getView()).getText().toString());
    }

    private void menu(int itemId) {
        // Clicking through the activity's shadow routes the item to the activity's menu handling,
        // as a real menu selection would.
        shadowOf(activity).clickMenuItem(itemId);
        idle();
    }

    /** Opens the screen that holds the button through the menu item given, if any, then taps it. */
    private void tap(int buttonId, int... menuItemId) {
        // With no menu item given, the button is tapped on the current screen. For example,
        // tap(R.id.imageRoles, R.id.governance) first opens Governance, then taps Roles.
        for (int item : menuItemId) {
            menu(item);
        }
        activity.findViewById(buttonId).performClick();
        idle();
    }

    private void idle() {
        // Runs every task pending on the main looper, such as fragment commits, so assertions see
        // the finished screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentHolder);
    }

    private void assertScreen(Class<? extends Fragment> screen, String title, boolean upArrow) {
        // This compares the exact class, so a subclass of the expected screen would fail.
        assertEquals(screen, shown().getClass());
        ActionBar bar = activity.getSupportActionBar();
        assertEquals(title, bar.getTitle().toString());
        // The up arrow is read from the DISPLAY_HOME_AS_UP bit of the display options, the bit
        // that setDisplayHomeAsUpEnabled sets or clears.
        assertEquals(upArrow, (bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
    }

    private ShadowVideoView video(int videoId) {
        return shadowOf((VideoView) activity.findViewById(videoId));
    }

    private void assertPlaying(int videoId, int rawId) {
        // The expected URI is built from the package name and the numeric raw resource id, not the
        // resource name.
        assertEquals("android.resource://com.telredor.bidtraining/" + rawId, video(videoId).getVideoURIString());
        // START means the last state call the video received was start().
        assertEquals(ShadowVideoView.START, video(videoId).getCurrentVideoState());
    }

    private void assertPressed(int[] buttons, int[] off, int[] on, int pressed) {
        for (int i = 0; i < buttons.length; i++) {
            ImageView button = (ImageView) activity.findViewById(buttons[i]);
            // Each button's drawable is traced back to the resource it was loaded from. Only index
            // pressed expects its on drawable. For example, with pressed 2, buttons 0, 1, 3 and 4
            // must show their off drawables.
            assertEquals(i == pressed ? on[i] : off[i], shadowOf(button.getDrawable()).getCreatedFromResId());
        }
    }

    private void assertDescription(int stringId) {
        TextView description = (TextView) activity.findViewById(R.id.textViewDescription);
        // The resolved string is compared, not the resource id.
        assertEquals(activity.getString(stringId), description.getText().toString());
    }
}
