/*
 * Each public static int here names an out-of-app ad plan, and each field's name repeats its value
 * after the PLAN_ prefix. The values rise from 220001 to 220044 with two gaps.
 */
package dl.plan;

/**
 * The out-of-app ad plans that AdPlanUtils counts (read by reflection in getAllPlanIds).
 */
public class PlanIdConstants {
    /**
     * Because the fields are collected by reflection and not listed anywhere, adding or removing a
     * field changes the set of plans that are counted.
     */
    public static final int PLAN_220001 = 220001;
    public static final int PLAN_220002 = 220002;
    public static final int PLAN_220003 = 220003;
    public static final int PLAN_220004 = 220004;
    public static final int PLAN_220005 = 220005;
    public static final int PLAN_220006 = 220006;
    public static final int PLAN_220007 = 220007;
    public static final int PLAN_220008 = 220008;
    public static final int PLAN_220009 = 220009;
    public static final int PLAN_220010 = 220010;
    public static final int PLAN_220011 = 220011;
    public static final int PLAN_220012 = 220012;
    public static final int PLAN_220013 = 220013;
    public static final int PLAN_220014 = 220014;
    public static final int PLAN_220015 = 220015;
    /**
     * There is no PLAN_220016; the sequence goes from 220015 straight to 220017.
     */
    public static final int PLAN_220017 = 220017;
    public static final int PLAN_220018 = 220018;
    public static final int PLAN_220019 = 220019;
    public static final int PLAN_220020 = 220020;
    public static final int PLAN_220021 = 220021;
    public static final int PLAN_220022 = 220022;
    public static final int PLAN_220023 = 220023;
    public static final int PLAN_220024 = 220024;
    public static final int PLAN_220025 = 220025;
    public static final int PLAN_220026 = 220026;
    public static final int PLAN_220027 = 220027;
    public static final int PLAN_220028 = 220028;
    public static final int PLAN_220029 = 220029;
    public static final int PLAN_220030 = 220030;
    /**
     * There is no PLAN_220031 either; 220030 is followed by 220032.
     */
    public static final int PLAN_220032 = 220032;
    public static final int PLAN_220033 = 220033;
    public static final int PLAN_220034 = 220034;
    public static final int PLAN_220035 = 220035;
    public static final int PLAN_220036 = 220036;
    public static final int PLAN_220037 = 220037;
    public static final int PLAN_220038 = 220038;
    public static final int PLAN_220039 = 220039;
    public static final int PLAN_220040 = 220040;
    public static final int PLAN_220041 = 220041;
    public static final int PLAN_220042 = 220042;
    public static final int PLAN_220043 = 220043;
    /**
     * This is the highest plan value; the class holds 42 plans in all.
     */
    public static final int PLAN_220044 = 220044;
}
