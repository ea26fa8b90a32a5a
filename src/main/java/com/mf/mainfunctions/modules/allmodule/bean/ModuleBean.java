package com.mf.mainfunctions.modules.allmodule.bean;

/**
 * One entry of the all-functions tab: its icon, its name and the screen it opens.
 */
public class ModuleBean {
    /**
     * Immutable; targetClass is a class name within this app's package.
     */
    private final int iconRes;
    private final int nameRes;
    private final String targetClass;

    public ModuleBean(int iconRes, int nameRes, String targetClass) {
        this.iconRes = iconRes;
        this.nameRes = nameRes;
        this.targetClass = targetClass;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getNameRes() {
        return nameRes;
    }

    public String getTargetClass() {
        return targetClass;
    }
}
