/*
 * Role screen with three images; each selects a role whose video plays in a shared VideoView while
 * that image is drawn pressed. On every start it selects the bid manager role. MainActivity sends
 * taps on the three role images to showVideo on this same instance, which restyles the buttons and
 * then loads the matching clip.
 */
package com.telredor.bidtraining;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

public class KeyRolesFragment extends Fragment{


    public KeyRolesFragment(){}


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_key_roles, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Key Roles");
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    @Override
    public void onStart() {
        super.onStart();
        showVideo(R.id.imageBidManager);
        }

    /**
     * Public so MainActivity can call it. Views are found through the activity, so the layout must
     * already be attached.
     */
    public void showVideo(int button){
        updateRoleButtons(button);

        VideoView videoDescription = (VideoView) getActivity().findViewById(R.id.videoRoleDescription);
        String videoPath = "android.resource://" + getActivity().getPackageName() + "/";
        // Starts with the bid manager clip as the fallback; each ternary replaces it only when its
        // id matches, so an unknown id plays the bid manager video. Example: imageCaptureLead
        // keeps the fallback on the first line, switches to role_capture_lead on the second and
        // keeps it on the third.
        String roleVideo = videoPath + R.raw.role_bid_manager;
        roleVideo = button == R.id.imageBidManager ? videoPath + R.raw.role_bid_manager : roleVideo;
        roleVideo = button == R.id.imageCaptureLead ? videoPath + R.raw.role_capture_lead : roleVideo;
        roleVideo = button == R.id.imageSupervisoryAuthority ? videoPath + R.raw.role_supervisory_authority : roleVideo;

        Uri uri = Uri.parse(roleVideo);
        // Loads the chosen clip in place of whatever the view held before.
        videoDescription.setVideoURI(uri);
        videoDescription.start();
    }

    /**
     * Clears all three images to their plain drawables before pressing the chosen one, so only one
     * role appears selected; an unknown id leaves all three plain.
     */
    private void updateRoleButtons(int buttonId){

            ImageView imageManager = (ImageView) getActivity().findViewById(R.id.imageBidManager);
            ImageView imageCaptureLead = (ImageView) getActivity().findViewById(R.id.imageCaptureLead);
            ImageView imageSupervisoryAuthority = (ImageView) getActivity().findViewById(R.id.imageSupervisoryAuthority);

            //initially set all the images to off position
            imageManager.setImageResource(R.drawable.role_bid_manager);
            imageCaptureLead.setImageResource(R.drawable.role_capture_lead);
            imageSupervisoryAuthority.setImageResource(R.drawable.role_supervisory_authority);

            //turn on the one selected
            switch(buttonId){
                case(R.id.imageBidManager):
                    imageManager.setImageResource(R.drawable.role_bid_manager_pressed);
                    break;
                case(R.id.imageCaptureLead):
                    imageCaptureLead.setImageResource(R.drawable.role_capture_lead_pressed);
                    break;
                case(R.id.imageSupervisoryAuthority):
                    imageSupervisoryAuthority.setImageResource(R.drawable.role_supervisory_authority_pressed);
                    break;
                default:
            }
        }

}
