/*
 * A full-width sheet anchored to the bottom, holding three three-column grids of SXAdapter items.
 * Everything is built in onCreate, not the constructor, so the bound fields stay null until the
 * dialog is first shown or create is called. ButterKnife.bind fills the @BindView fields and wires
 * clicks on diss and sure to onViewClicked through SxDialog_ViewBinding. Tapping outside or
 * pressing back cancels the sheet.
 */
package com.galrira.pocket.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrira.pocket.R;
import com.galrira.pocket.adapter.SXAdapter;

public class SxDialog extends Dialog {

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
     * Kept from the constructor because onCreate inflates with it.
     */
    private Context context;
    private View view;

    public SxDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_xs, null);
        setContentView(view);
        // The grid setup below reads gridOne, gridTwo and gridThree, which are null until this
        // call assigns them.
        ButterKnife.bind(this, view);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // Anchors the window to the bottom edge, stretches it to the full screen width and lets
        // its height follow the content. The slide style comes from DialogAnim.
        Window win = getWindow();
        win.setGravity(Gravity.BOTTOM);
        win.setWindowAnimations(R.style.DialogAnim);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);

        // Each grid gets three columns and its own adapter. The only difference between the three
        // setups is the int given to SXAdapter: 1, 2 or 3. Nested scrolling is turned off so the
        // grid does not pass its scrolls on to a scrolling parent.
        GridLayoutManager layoutManager1 = new GridLayoutManager(context, 3);
        gridOne.setLayoutManager(layoutManager1);
        gridOne.setNestedScrollingEnabled(false);
        SXAdapter sxAdapter1 = new SXAdapter(context, 1);
        gridOne.setAdapter(sxAdapter1);

        GridLayoutManager layoutManager2 = new GridLayoutManager(context, 3);
        gridTwo.setLayoutManager(layoutManager2);
        gridTwo.setNestedScrollingEnabled(false);
        SXAdapter sxAdapter2 = new SXAdapter(context, 2);
        gridTwo.setAdapter(sxAdapter2);

        GridLayoutManager layoutManager3 = new GridLayoutManager(context, 3);
        gridThree.setLayoutManager(layoutManager3);
        gridThree.setNestedScrollingEnabled(false);
        SXAdapter sxAdapter3 = new SXAdapter(context, 3);
        gridThree.setAdapter(sxAdapter3);
    }


    /**
     * Clicks on both diss and sure arrive here through the listeners that SxDialog_ViewBinding
     * attaches, and the view id picks the branch.
     */
    @OnClick({R.id.diss, R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.diss:
                break;
            case R.id.sure:
                break;
        }
    }
}
