/*
 * A fragment that inflates the other_apps layout and, once its view exists, sets the host
 * activity's title to a fixed string. It keeps no state and registers no listeners.
 */
package com.lantalin.admin;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class otherapps extends Fragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.other_apps, container, false);
    }
    @Override
    public void   onViewCreated(View view, @Nullable  Bundle  savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The string is written as Unicode escapes and is set again whenever this fragment's view
        // is recreated.
        getActivity().setTitle("\u062a\u0637\u0628\u064a\u0642\u0627\u062a\u0646\u0627 \u0627\u0644\u0623\u062e\u0631\u0649");
    }

}
