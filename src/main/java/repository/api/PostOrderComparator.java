/*
 * Compares two posts by the integer each one's id maps to in the shared positions map, so a sort
 * with this comparator follows the order those integers give.
 */
package repository.api;

import app.bluemoononlinestore.android.network.models.postsData.PostsDataItem;

import java.util.Comparator;
import java.util.LinkedHashMap;

/** Orders posts by the position stored for their id; ids without a position sort last. */
public final class PostOrderComparator implements Comparator {
    public final LinkedHashMap positions;

    public PostOrderComparator(LinkedHashMap positions) {
        this.positions = positions;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        Long id = ((PostsDataItem) first).getId();
        LinkedHashMap linkedHashMap = this.positions;
        Integer num = (Integer) linkedHashMap.get(id);
        // An unmapped id becomes Integer.MAX_VALUE, so two unmapped posts compare equal; for
        // positions 3 and none, 3 comes before MAX_VALUE.
        if (num == null) {
            num = Integer.MAX_VALUE;
        }
        Integer num2 = (Integer) linkedHashMap.get(((PostsDataItem) second).getId());
        if (num2 == null) {
            num2 = Integer.MAX_VALUE;
        }
        return kotlin.comparisons.ComparisonsKt.compareValues(num, num2);
    }
}
