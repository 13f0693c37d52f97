package com.zenreno.caixianghui.config;

import com.zenreno.caixianghui.R;

/**
 * Fixed lookup tables shared by the screens.
 */
public class StaticParameter {

    /**
     * Rank badge per advisor grade: the grade is the index, grade 0 is the badge of an advisor
     * without a rank.
     */
    public static final int[] sUserRankIcon = {
            R.drawable.icon_rank_0,
            R.drawable.icon_rank_1,
            R.drawable.icon_rank_2,
            R.drawable.icon_rank_3,
            R.drawable.icon_rank_4,
            R.drawable.icon_rank_5
    };
}
