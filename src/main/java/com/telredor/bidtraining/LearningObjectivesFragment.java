/*
 * Plays the learning objectives video on each start and, once playback completes, replaces
 * whatever is in fragmentHolder with a governance fragment. That fragment is a new instance made
 * in onCreateView, not the one MainActivity keeps, so the two are separate objects.
 */
package com.telredor.bidtraining;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

public class LearningObjectivesFragment extends Fragment {

    GovernanceFragment governanceFragment;

    public LearningObjectivesFragment(){
        }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_learning_objectives, container, false);
        //create a new Govenance fragment
        governanceFragment= new GovernanceFragment();

        return view;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Learning Objectives");
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    @Override
    public void onStart() {
        super.onStart();

        showVideo();
    }

    private void showVideo(){
        VideoView videoView = (VideoView) getActivity().findViewById(R.id.videoViewLearningObjectives);
        Uri uri = Uri.parse("android.resource://" + getActivity().getPackageName() + "/" + R.raw.learning_objectives_hi_res);
        videoView.setVideoURI(uri);
        videoView.start();

        // move on to the governance screen once the video has finished
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                // Uses the same container as MainActivity, so this screen is removed and the
                // governance screen takes its place.
                ft.replace(R.id.fragmentHolder, governanceFragment);
                ft.commit();
            }
        });
    }


}
