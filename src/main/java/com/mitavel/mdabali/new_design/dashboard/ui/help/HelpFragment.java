/*
 * Shows a fixed help screen: the fragment keeps no state and only inflates the activity_help
 * layout each time its view is made.
 */
package com.mitavel.mdabali.new_design.dashboard.ui.help;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mitavel.mdabali.R;

public class HelpFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves adding the view to the container to the fragment manager, which
        // does it after this returns.
        return inflater.inflate(R.layout.activity_help,container,false);
    }

}
