/*
 * Hosts the TV SMS screens in one container under a toolbar with an up arrow. On first creation it
 * adds TvListFragment as the root. onAttachFragment hands this activity to each TvListFragment as
 * its SwitchFragmentCallback, so the list's clicks come back to switchFragment, which layers the
 * next fragment on top and records it on the back stack.
 */
package com.mitavel.mdabali.new_design.sms.tv;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitavel.mdabali.R;
import com.mitavel.mdabali.new_design.sms.internet.SwitchFragmentCallback;

public class SmsTvActivity extends AppCompatActivity implements SwitchFragmentCallback{

    @BindView(R.id.sms_tv_toolbar)
    Toolbar mToolbar;

    @BindView(R.id.sms_tv_container)
    FrameLayout frameLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sms_tv_activity);
        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);
        // getSupportActionBar is non-null here because the toolbar was just set as the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // On recreation the fragment manager restores its fragments, so adding the list again
        // would stack a second copy.
        if (savedInstanceState == null)
            switchFragment(new TvListFragment());



    }

    @Override
    public
    void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // This also runs for fragments the manager restores, so a restored list gets its callback
        // again.
        if (fragment instanceof TvListFragment)
            ((TvListFragment) fragment).setOnSwitchFragmentCallback(this);
    }

    @Override
    public void switchFragment(Fragment fragment) {
        FragmentTransaction fm=getSupportFragmentManager().beginTransaction();
        // The root list stays off the back stack, so back from it leaves the activity, while other
        // fragments are popped.
        if (!(fragment instanceof TvListFragment))
            fm.addToBackStack(null);
        // add keeps the earlier fragment in the container beneath the new one.
        fm.add(R.id.sms_tv_container,fragment);

        fm.commit();
    }

    @Override
    public
    boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        // Other items are reported as unhandled without calling super.
        return false;
    }
}
