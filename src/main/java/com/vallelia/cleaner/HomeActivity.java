package com.vallelia.cleaner;

/**
 * The home screen: the tabs, ads and prompts of {@link AbsHomeActivity} as they are.
 */
public class HomeActivity extends AbsHomeActivity {
}
