/*
 * Shows one page of the user guide: the number 1 or 2 picks the guide picture, and tapping the
 * picture on page 2 opens MainActivity and closes the guide screen. getInstances stores the page
 * number both in a field and in the arguments. onCreateView reads it back from the arguments, so a
 * page rebuilt by the system keeps its number.
 */
package com.galrira.pocket.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galrira.pocket.MainActivity;
import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseFragment;

/**
 * <用户引导页>
 *
  */

public class GuideFragment  extends BaseFragment {
    private int number;
    @BindView(R.id.img)
    ImageView img;

    /**
     * Inflated once; later onCreateView calls detach the view from its old parent and return it
     * again.
     */
    private View view;
    Unbinder unbinder;

    public static GuideFragment getInstances(int number) {
        GuideFragment instance = new GuideFragment();
        instance.number = number;
        Bundle args = new Bundle();
        args.putInt("number", number);
        instance.setArguments(args);
        return instance;
    }
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_guide,null);//先加载进来。
            unbinder = ButterKnife.bind(this, view);
            if (getArguments() != null) {
                // Falls back to the field value when the key is absent.
                number = getArguments().getInt("number", number);
            }
            intiView();
        } else {
            ViewGroup p = (ViewGroup) view.getParent();
            if (p != null) {
                p.removeView(view);//removeView(view):Removes a view from its parent.  Or you can use  removeAllViews（）：是移除该容器里的所有view。
            }
        }
        return view;
    }

    private void intiView() {
        // Any number other than 1 or 2 leaves the image empty.
        switch (number){
            case 1:
                img.setImageResource(R.drawable.guide_one);
                break;
            case 2:
                img.setImageResource(R.drawable.guide_two);
                break;
        }

        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the last page leaves the guide; finishing the hosting activity removes it,
                // so Back does not return to the guide.
                if(number == 2){
                    startActivity(new Intent(getActivity(),MainActivity.class));
                    getActivity().finish();
                }
            }
        });
    }
}
