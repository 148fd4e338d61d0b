package com.galrira.pocket.bean;

/**
 * A coach's schedule slot from GetCoachPaiBanList; the same fields as PaiBanBean.
 */
public class CoachTimesEntity extends CoachTimeBean.DaysBean.PaiBanBean {
}
