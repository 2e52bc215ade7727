/*
 * Checks the spaced-review schedule of HifzRepository, which stores items in SharedPreferences and
 * exposes them through its items value. One passage is reviewed as remembered and then as
 * forgotten, and the stage, the lapses and the next review time are asserted after each review.
 * Each time is bounded between a timestamp taken before the reviews and the current time after
 * them. The second check reads through a new repository on the same preferences, so it also proves
 * the review was saved.
 */
package com.jaltenex.misbah.feature.worship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HifzReviewTest {
    /**
     * One day in milliseconds: 86,400,000.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    @Test
    public void rememberedMovesUpAStageForgottenDropsTwo() {
        // A preferences file of its own, so the test does not share stored items with the app's
        // repository.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("hifz-test", Context.MODE_PRIVATE);
        HifzRepository repo = new HifzRepository(prefs);
        ArrayList<HifzItem> items = new ArrayList<>();
        items.add(new HifzItem("a", "t1", "Text", "1-5", 1, 5, 2, 0, null, 0));
        repo.save(items);

        // Taken before the review, so the next review time can be bounded from both sides without
        // knowing the exact instant.
        long before = System.currentTimeMillis();
        repo.reviewItem((HifzItem) ((List) repo.items.getValue()).get(0), true);
        HifzItem item = (HifzItem) ((List) repo.items.getValue()).get(0);
        assertEquals(3, item.stage);
        // From stage 2, remembered gives stage 3, due 14 days later.
        assertTrue(item.nextReview >= before + 14 * DAY && item.nextReview <= System.currentTimeMillis() + 14 * DAY);

        // Forgotten drops stage 3 by two to stage 1, counts one lapse and schedules the review 3
        // days later.
        repo.reviewItem(item, false);
        item = (HifzItem) ((List) new HifzRepository(prefs).items.getValue()).get(0);
        assertEquals(1, item.stage);
        assertEquals(1, item.lapses);
        assertTrue(item.nextReview >= before + 3 * DAY && item.nextReview <= System.currentTimeMillis() + 3 * DAY);
    }
}
