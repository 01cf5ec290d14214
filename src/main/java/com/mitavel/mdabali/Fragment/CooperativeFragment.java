/*
 * A support Fragment that shows one fixed location on a Google map. onCreateView inflates the
 * layout, finds the map fragment in the host activity's platform FragmentManager and requests the
 * map asynchronously. onMapReady then adds a titled marker and centers the camera there at zoom
 * 15. onDestroyView removes that map fragment, so a later inflate of the same layout does not meet
 * a leftover fragment with a duplicate id.
 */
package com.mitavel.mdabali.Fragment;

import android.os.Bundle;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.mitavel.mdabali.R;

public class CooperativeFragment extends Fragment implements OnMapReadyCallback {

    private static final LatLng LATLONG = new LatLng(27.6879144, 85.3052733);
    View view;
    MapFragment map;

    public CooperativeFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view field outlives each onCreateView call. If inflation throws InflateException,
        // the previous view is returned again, which is why it is first detached from its old
        // parent.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
                parent.removeView(view);
        }
        try {
            view = inflater.inflate(R.layout.activity_about_cooperative, container, false);
        } catch (InflateException ie) {

        }

        declarations();

        //Retrieve map object from Google API
        map = (MapFragment) getActivity().getFragmentManager()
                .findFragmentById(R.id.map);
        map.getMapAsync(this); // Call to onMapReady()
        return view;
    }

    @Override
    public void onDestroyView() {
        android.app.FragmentManager mapManager = getActivity().getFragmentManager();
        android.app.Fragment fragment = mapManager.findFragmentById(R.id.map);
        // The isDestroyed guard avoids starting a transaction on a dead manager.
        // commitAllowingStateLoss lets the removal run even after the activity has saved its
        // state.
        if (fragment != null && !mapManager.isDestroyed()) {
            mapManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
        super.onDestroyView();
    }

    public void declarations() {
    }

    //When map is loaded
    @Override
    public void onMapReady(GoogleMap googleMap) {

        //Adding marker
        googleMap.addMarker(new MarkerOptions()
                .position(LATLONG)
                .title("Example Tech")
                .snippet("IT Company"));

        //Moving camera to LATLONG
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LATLONG, 15f));

        //Animating camera towards LATLONG
        googleMap.animateCamera(CameraUpdateFactory.zoomTo(15f), 2000, null);
    }
}
