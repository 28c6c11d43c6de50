/*
 * Shows a five-button introduction screen where one image at a time is drawn in its pressed state
 * and a text panel shows the matching description string. The fragment inflates its layout, sets
 * the toolbar title with an up arrow, and selects the offer button each time it starts.
 * MainActivity sends taps on any of the five images to showDescription, which restyles the buttons
 * first and then swaps the text, so both always reflect the same id.
 */
package com.telredor.bidtraining;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class BidIntroductionFragment extends Fragment {

    /**
     * Empty public constructor so the framework can re-create the fragment.
     */
    public BidIntroductionFragment(){}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bid_introduction, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Bid Introduction");
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Resets the selection to the offer button on every start, so coming back to this screen
        // drops any earlier choice.
        showDescription(R.id.imageOffer);
    }

    /**
     * Views are found through the activity rather than this fragment's own view, so the layout
     * must already be attached. An id outside the five falls back to the offer text, and no button
     * is highlighted. Example: imageApprovalAuthority resets all five images, presses
     * approval_authority, then shows description_approval_authority.
     */
    void showDescription(int buttonId){
        String description;

        updateIntroButtons(buttonId);

        switch(buttonId){
            case(R.id.imageOffer):
                description = getResources().getString(R.string.description_offer);
                break;
            case(R.id.imageBidProcess):
                description = getResources().getString(R.string.description_bid_process);
                break;
            case(R.id.imageBidClassification):
                description = getResources().getString(R.string.description_bid_classification);
                break;
            case(R.id.imageApprovalActivities):
                description = getResources().getString(R.string.description_approval_activities);
                break;
            case(R.id.imageApprovalAuthority):
                description = getResources().getString(R.string.description_approval_authority);
                break;
            default:
                description = getResources().getString(R.string.description_offer);
        }
        TextView textViewDescription = (TextView) getActivity().findViewById(R.id.textViewDescription);

        textViewDescription.setText(description);


    }
    /**
     * Resets all five images to their plain drawables before pressing one, so the previously
     * selected button never stays highlighted.
     */
    private void updateIntroButtons(int buttonId){


        ImageView imageOffer = (ImageView) getActivity().findViewById(R.id.imageOffer);
        ImageView imageBidProcess = (ImageView) getActivity().findViewById(R.id.imageBidProcess);
        ImageView imageBidClassification = (ImageView) getActivity().findViewById(R.id.imageBidClassification);
        ImageView imageApprovalActivities = (ImageView) getActivity().findViewById(R.id.imageApprovalActivities);
        ImageView imageApprovalAuthority = (ImageView) getActivity().findViewById(R.id.imageApprovalAuthority);


        //initially set all the images to off position
        imageOffer.setImageResource(R.drawable.offer_button);
        imageBidProcess.setImageResource(R.drawable.bid_process);
        imageBidClassification.setImageResource(R.drawable.bid_class);
        imageApprovalActivities.setImageResource(R.drawable.approval_activities);
        imageApprovalAuthority.setImageResource(R.drawable.approval_authority);

        //turn on the one selected
        switch(buttonId){
            case(R.id.imageOffer):
                imageOffer.setImageResource(R.drawable.offer_button_pressed);
                break;
            case(R.id.imageBidProcess):
                imageBidProcess.setImageResource(R.drawable.bid_process_pressed);
                break;
            case(R.id.imageBidClassification):
                imageBidClassification.setImageResource(R.drawable.bid_class_pressed);
                break;
            case(R.id.imageApprovalActivities):
                imageApprovalActivities.setImageResource(R.drawable.approval_activities_pressed);
                break;
            case(R.id.imageApprovalAuthority):
                imageApprovalAuthority.setImageResource(R.drawable.approval_authority_pressed);
                break;
            default:
        }
    }


}
