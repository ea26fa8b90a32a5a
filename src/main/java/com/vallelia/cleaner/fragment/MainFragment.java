package com.vallelia.cleaner.fragment;

/**
 * The home tab: the one-tap clean, feature entries and VIP cards of {@link CustomMainFragment}.
 */
public class MainFragment extends CustomMainFragment {
}
