/*
 * A fragment of six cards, where each card opens one of the six PDF reader activities and carries
 * a rating bar whose value lasts across runs. onViewCreated finds the views, sends card clicks to
 * onClick, seeds each bar from its load method and attaches a listener that writes each change
 * through the matching save method. Each bar has its own SharedPreferences file and key, such as
 * folder2 with rating2, so the six ratings never overwrite one another.
 */
package com.lantalin.admin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

public class main2activity extends Fragment implements View.OnClickListener {
    CardView cardView1;
    CardView cardView2;
    CardView cardView3;
    CardView cardView4;
    CardView cardView5;
    CardView cardView6;
    RatingBar ratingBar1;
    RatingBar ratingBar2;
    RatingBar ratingBar3;
    RatingBar ratingBar4;
    RatingBar ratingBar5;
    RatingBar ratingBar6;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.main2_layout, container, false);
    }

    @Override
    public void   onViewCreated(View view, @Nullable  Bundle  savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each time this view is created, sets the host activity's title to a fixed string written
        // as Unicode escapes.
        getActivity().setTitle("\u0631\u0648\u0627\u064a\u0627\u062a \u0634\u0627\u0631\u0644\u0648\u0643 \u0647\u0648\u0644\u0645\u0632");
        // getView() returns the view inflated in onCreateView, the same object passed in as view.
        cardView1 = getView().findViewById(R.id.card_view1);
        cardView2 = getView().findViewById(R.id.card_view2);
        cardView3 = getView().findViewById(R.id.card_view3);
        cardView4 = getView().findViewById(R.id.card_view4);
        cardView5 = getView().findViewById(R.id.card_view5);
        cardView6 = getView().findViewById(R.id.card_view6);

        // All six cards share this fragment as their listener, and onClick tells them apart by
        // view id.
        cardView1.setOnClickListener(this);
        cardView2.setOnClickListener(this);
        cardView3.setOnClickListener(this);
        cardView4.setOnClickListener(this);
        cardView5.setOnClickListener(this);
        cardView6.setOnClickListener(this);
        ratingBar1 = getView().findViewById(R.id.rating_bar_1);
        // Each bar is seeded before any listener is attached, so restoring a stored value doesn't
        // trigger a save of that same value.
        ratingBar1.setRating(load());

        ratingBar2 = getView().findViewById(R.id.rating_bar_2);
        ratingBar2.setRating(load2());
        ratingBar3 = getView().findViewById(R.id.rating_bar_3);
        ratingBar3.setRating(load3());
        ratingBar4 = getView().findViewById(R.id.rating_bar_4);
        ratingBar4.setRating(load4());
        ratingBar5 = getView().findViewById(R.id.rating_bar_5);
        ratingBar5.setRating(load5());
        ratingBar6 = getView().findViewById(R.id.rating_bar_6);
        ratingBar6.setRating(load6());
        // Each listener writes only through the save method of its own bar, for example bar 1 to
        // save and bar 4 to save4.
        ratingBar1.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                // v is the new rating. b, the from-user flag, is ignored, so a later setRating
                // call would be stored as well.
                save(v);
            }
        });
        ratingBar2.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                save2(v);
            }
        });
        ratingBar3.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                save3(v);
            }
        });
        ratingBar4.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                save4(v);
            }
        });
        ratingBar5.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                save5(v);
            }
        });
        ratingBar6.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                save6(v);
            }
        });


    }

    /**
     * Stores x under key rating in the private preferences file folder; commit writes to disk
     * before returning.
     */
    public void save(float x) {
        // getContext() is non-null only while the fragment is attached to its activity.
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("folder", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putFloat("rating", x);
        edit.commit();
    }
    /**
     * Returns the stored rating, or 0 if nothing was saved yet, so a first run shows an empty bar.
     */
    public float load() {
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("folder", Context.MODE_PRIVATE);
        return sharedPreferences.getFloat("rating", 0);

    }
    /**
     * Same pattern with file folder2 and key rating2. The file and key must match load2 exactly,
     * or the rating reads back as 0.
     */
    public void save2(float x2) {
        SharedPreferences sharedPreferences2 = getContext().getSharedPreferences("folder2", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit2 = sharedPreferences2.edit();
        edit2.putFloat("rating2", x2);
        edit2.commit();
    }
    /**
     * Reads folder2/rating2 with a default of 0, the counterpart of save2.
     */
    public float load2() {
        SharedPreferences sharedPreferences2 = getContext().getSharedPreferences("folder2", Context.MODE_PRIVATE);
        return sharedPreferences2.getFloat("rating2", 0);

    }
    /**
     * Stores the third bar's value in folder3 under rating3.
     */
    public void save3(float x3) {
        SharedPreferences sharedPreferences3 = getContext().getSharedPreferences("folder3", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit3 = sharedPreferences3.edit();
        edit3.putFloat("rating3", x3);
        edit3.commit();
    }
    /**
     * Returns folder3/rating3, or 0 when unset.
     */
    public float load3() {
        SharedPreferences sharedPreferences3 = getContext().getSharedPreferences("folder3", Context.MODE_PRIVATE);
        return sharedPreferences3.getFloat("rating3", 0);

    }
    /**
     * Stores the fourth bar's value in folder4 under rating4.
     */
    public void save4(float x4) {
        SharedPreferences sharedPreferences4 = getContext().getSharedPreferences("folder4", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit4 = sharedPreferences4.edit();
        edit4.putFloat("rating4", x4);
        edit4.commit();
    }
    /**
     * Returns folder4/rating4, or 0 when unset.
     */
    public float load4() {
        SharedPreferences sharedPreferences4 = getContext().getSharedPreferences("folder4", Context.MODE_PRIVATE);
        return sharedPreferences4.getFloat("rating4", 0);

    }
    /**
     * Stores the fifth bar's value in folder5 under rating5.
     */
    public void save5(float x5) {
        SharedPreferences sharedPreferences5 = getContext().getSharedPreferences("folder5", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit5 = sharedPreferences5.edit();
        edit5.putFloat("rating5", x5);
        edit5.commit();
    }
    /**
     * Returns folder5/rating5, or 0 when unset.
     */
    public float load5() {
        SharedPreferences sharedPreferences5 = getContext().getSharedPreferences("folder5", Context.MODE_PRIVATE);
        return sharedPreferences5.getFloat("rating5", 0);

    }
    /**
     * Stores the sixth bar's value in folder6 under rating6.
     */
    public void save6(float x6) {
        SharedPreferences sharedPreferences6 = getContext().getSharedPreferences("folder6", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit6 = sharedPreferences6.edit();
        edit6.putFloat("rating6", x6);
        edit6.commit();
    }
    /**
     * Returns folder6/rating6, or 0 when unset.
     */
    public float load6() {
        SharedPreferences sharedPreferences6 = getContext().getSharedPreferences("folder6", Context.MODE_PRIVATE);
        return sharedPreferences6.getFloat("rating6", 0);

    }
    @Override
    public void onClick(View view) {
        // Maps card ids to readers in order, from card_view1 opening PDFONE through card_view6
        // opening PDFSIX. Any other id matches no case and does nothing.
        switch (view.getId()) {
            case R.id.card_view1:
                // The host activity is the Intent's context, so the reader opens as a new activity
                // above it.
                startActivity(new Intent(getActivity(), PDFONE.class));
                break;
            case R.id.card_view2:
                startActivity(new Intent(getActivity(), PDFTWO.class));
                break;
            case R.id.card_view3:
                startActivity(new Intent(getActivity(), PDFTHREE.class));
                break;
            case R.id.card_view4:
                startActivity(new Intent(getActivity(), PDFFOUR.class));
                break;
            case R.id.card_view5:
                startActivity(new Intent(getActivity(), PDFFIVE.class));
                break;
            case R.id.card_view6:
                startActivity(new Intent(getActivity(), PDFSIX.class));
                break;

        }
    }

}
