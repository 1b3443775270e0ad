package com.dorronor.shbbiz.fragment;

import androidx.fragment.app.Fragment;

/**
 * Base of every fragment in the app.
 */
public class BaseFragment extends Fragment {
}
