package com.galrira.pocket.base;

import android.support.v4.app.Fragment;

/**
 * Fragment 基类
 * Subclasses inflate their own layout and bind their views in onCreateView.
 */
public class BaseFragment extends Fragment {
}
