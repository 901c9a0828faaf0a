/*
 * Immutable value for one offering page: three int resource ids for image, title and description.
 * Equality, hashing and text cover all three ids.
 */
package ui.offering;

public final class OfferingItem {
    public final int mainImageRes;
    public final int titleRes;
    public final int descriptionRes;

    public OfferingItem(int mainImageRes, int titleRes, int descriptionRes) {
        this.mainImageRes = mainImageRes;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
    }

    @Override
    public String toString() {
        return "OfferingItem(mainImageRes=" + this.mainImageRes + ", titleRes=" + this.titleRes + ", descriptionRes=" + this.descriptionRes + ")";
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself. Example: ids 1, 2 and 3 give (1*31+2)*31+3 =
        // 1026. Large ids wrap on overflow, which changes only the hash.
        int mainImageHash = Integer.hashCode(this.mainImageRes);
        int result = mainImageHash * 31 + Integer.hashCode(this.titleRes);
        result = result * 31 + Integer.hashCode(this.descriptionRes);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two items are equal when they are the same object, or when all three ids match. The same
        // flag turns false at the first mismatch and stays false.
        if (this != o) {
            // instanceof is false for null and for other types, so both of those fall through to
            // false.
            if (o instanceof OfferingItem) {
                OfferingItem other = (OfferingItem)o;
                boolean same;
                if (this.mainImageRes == other.mainImageRes) {
                    same = true;
                } else {
                    same = false;
                }

                if (same && this.titleRes == other.titleRes) {
                    same = true;
                } else {
                    same = false;
                }

                if (same && this.descriptionRes == other.descriptionRes) {
                    same = true;
                } else {
                    same = false;
                }

                if (same) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
