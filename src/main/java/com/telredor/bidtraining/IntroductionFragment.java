/*
 * Opening screen that plays the bundled introduction video with playback controls and sets the
 * toolbar title without an up arrow. It also builds its own governance fragment instance whenever
 * its view is created.
 */
package com.telredor.bidtraining;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.VideoView;

public class IntroductionFragment extends Fragment {

    GovernanceFragment governanceFragment;

    public IntroductionFragment(){
        }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_introduction, container, false);
        //create a new Govenance fragment
        governanceFragment= new GovernanceFragment();

        return view;
        }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Bid Training");
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);

    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every start, so the video is reloaded and begins again whenever the fragment
        // comes back into view.
        showVideo();
    }

    private void showVideo(){
        VideoView videoView = (VideoView) getActivity().findViewById(R.id.videoViewIntroduction);
        MediaController mc = new MediaController(getActivity());
        mc.setMediaPlayer(videoView);
        mc.setAnchorView(videoView);
        // The android.resource scheme with the package name and raw resource id points the player
        // at the video packaged inside the app.
        Uri uri = Uri.parse("android.resource://" + getActivity().getPackageName() + "/" + R.raw.introduction_hi_res);

        videoView.setMediaController(mc);
        videoView.setVideoURI(uri);
        videoView.start();

    }


}
