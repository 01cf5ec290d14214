package com.mitavel.mdabali.Activities.Messages.Adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.mitavel.mdabali.Activities.InnerActivity.FlightNew.FlightViewPagerAdapter;

/**
 * The message tabs' pager: the same titled fragment pages as FlightViewPagerAdapter.
 */
public class MessagesViewPagerAdapter extends FlightViewPagerAdapter {

    /**
     * behavior is passed through unchanged; pages and titles come entirely from
     * FlightViewPagerAdapter.
     */
    public MessagesViewPagerAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }
}
