package com.telredor.bidtraining;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Top-level topic menu: MenuFragment's layout, whose buttons MainActivity's onClick routes to
 * the other screens; the up arrow is hidden because there is nothing above it.
 */
public class GovernanceFragment extends MenuFragment {

    public GovernanceFragment(){}

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Governance");
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);

    }

}
