/*
 * A popup that slides in from the bottom, using the same three-grid layout as SxDialog, all built
 * in the constructor: inflate, configure the PopupWindow, bind the fields, size the panel, then
 * fill the grids. The panel is made almost screen-tall. A release above it, on the semitransparent
 * backdrop, dismisses the popup, and so do the diss and sure buttons. Being focusable, it receives
 * key input such as back while shown.
 */
package com.galrira.pocket.views;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrira.pocket.R;
import com.galrira.pocket.adapter.SXAdapter;
import com.galrira.pocket.utils.ScreenUtils;

public class SxPopWindow extends PopupWindow {
    private View mMenuView;

    @BindView(R.id.parant)
    LinearLayout parant;

    @BindView(R.id.grid_one)
    RecyclerView gridOne;
    @BindView(R.id.grid_two)
    RecyclerView gridTwo;
    @BindView(R.id.grid_three)
    RecyclerView gridThree;
    @BindView(R.id.diss)
    TextView diss;
    @BindView(R.id.sure)
    TextView sure;
    /**
     * The Activity passed in, stored as a Context for the adapters.
     */
    private Context context;

    public SxPopWindow(Activity context) {

        super(context);
        this.context = context;
        mMenuView = LayoutInflater.from(context).inflate(R.layout.dialog_xs, null);
        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.AnimBottom);
        // Fills the window area around the panel with the semitransparent colour resource.
        this.setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.semitransparent));
        // Must come before the lines below, which read parant and the grids; until this call they
        // are null.
        ButterKnife.bind(this, mMenuView);


        ViewGroup.LayoutParams params = parant.getLayoutParams();
        // Height is screen height minus status bar minus 45 dp. For example, a 1920 px screen with
        // a 60 px status bar, and 45 dp converting to 135 px, gives a 1725 px panel.
        params.height = ScreenUtils.getScreenHeight(context) - ScreenUtils.getStatusHeight(context) - ScreenUtils.dip2px(context, 45);
        parant.setLayoutParams(params);

        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The panel's top edge within the content view. On ACTION_UP, a y above it means
                // the release landed on the backdrop; for example, with top 150, y=100 dismisses
                // and y=400 does not. Returning true consumes every touch that reaches this
                // listener.
                int height = mMenuView.findViewById(R.id.parant).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });

        GridLayoutManager layoutManager1 = new GridLayoutManager(context, 3);
        gridOne.setLayoutManager(layoutManager1);
        // A fixed size lets the RecyclerView skip a full relayout of itself when adapter content
        // changes.
        gridOne.setHasFixedSize(true);
        gridOne.setNestedScrollingEnabled(false);
        SXAdapter sxAdapter1 = new SXAdapter(context, 1);
        gridOne.setAdapter(sxAdapter1);

        GridLayoutManager layoutManager2 = new GridLayoutManager(context, 3);
        gridTwo.setLayoutManager(layoutManager2);
        gridTwo.setHasFixedSize(true);
        gridTwo.setNestedScrollingEnabled(false);
        SXAdapter sxAdapter2 = new SXAdapter(context, 2);
        gridTwo.setAdapter(sxAdapter2);

        GridLayoutManager layoutManager3 = new GridLayoutManager(context, 3);
        gridThree.setLayoutManager(layoutManager3);
        gridThree.setHasFixedSize(true);
        gridThree.setNestedScrollingEnabled(false);
        SXAdapter sxAdapter3 = new SXAdapter(context, 3);
        gridThree.setAdapter(sxAdapter3);

        // Both buttons only close the popup; neither passes a result out.
        diss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


    }


}
