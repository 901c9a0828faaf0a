/*
 * Holds one month's invoice totals for the chart. The monthly view model creates one entry per
 * year and month, then adds each later payment into totalPrice and into one of subscription, fine
 * or miscellaneous. ChartUpdateRunnable changes isSelected. The fields that identify the month are
 * final, while the totals and the selection stay mutable. Equality, hash and text form cover all
 * nine fields in declaration order.
 */
package app.profile.invoicing;

import app.carousel.Identifiable;

import kotlin.jvm.internal.Intrinsics;

public final class InvoicingMonthlyResult implements Identifiable {
   public final String id;
   public final int year;
   public final String month;
   public final String monthWithYearShort;
   public int totalPrice;
   public int subscription;
   public int fine;
   public int miscellaneous;
   public boolean isSelected;

   @Override
   public String getId() {
      return this.id;
   }

   // Bits of defaultsMask mark the trailing arguments that fall back to their defaults.
   public InvoicingMonthlyResult(String id, int year, String month, String monthWithYearShort, int totalPrice, int subscription, int fine, int miscellaneous, boolean isSelected, int defaultsMask) {
      // The view model passes 480, which is 32+64+128+256. So subscription, fine, miscellaneous
      // and isSelected always start at 0, 0, 0 and false, whatever values were passed for them.
      // Bits 1 to 16 are not checked here.
      if ((defaultsMask & 32) != 0) {
         subscription = 0;
      }

      if ((defaultsMask & 64) != 0) {
         fine = 0;
      }

      if ((defaultsMask & 128) != 0) {
         miscellaneous = 0;
      }

      if ((defaultsMask & 256) != 0) {
         isSelected = false;
      }

      // id, month and monthWithYearShort must be non-null. Intrinsics.checkNotNullParameter throws
      // for a null one before any field is set.
      if (id == null) {
         Intrinsics.checkNotNullParameter(null, "id");
         throw null;
      }

      if (month == null) {
         Intrinsics.checkNotNullParameter(null, "month");
         throw null;
      }

      if (monthWithYearShort == null) {
         Intrinsics.checkNotNullParameter(null, "monthWithYearShort");
         throw null;
      }

      this.id = id;
      this.year = year;
      this.month = month;
      this.monthWithYearShort = monthWithYearShort;
      this.totalPrice = totalPrice;
      this.subscription = subscription;
      this.fine = fine;
      this.miscellaneous = miscellaneous;
      this.isSelected = isSelected;
   }

   @Override
   public String toString() {
      return "InvoicingMonthlyResult(id=" + this.id + ", year=" + this.year + ", month=" + this.month + ", monthWithYearShort=" + this.monthWithYearShort + ", totalPrice=" + this.totalPrice + ", subscription=" + this.subscription + ", fine=" + this.fine + ", miscellaneous=" + this.miscellaneous + ", isSelected=" + this.isSelected + ")";
   }

   @Override
   public int hashCode() {
      // The mutable totals and isSelected feed the hash, so an entry's hash changes whenever a
      // payment is added or the selection moves.
      int result = (this.id != null ? this.id.hashCode() : 0) * 31;
      result = (result + this.year) * 31;
      result = (result + (this.month != null ? this.month.hashCode() : 0)) * 31;
      result = (result + (this.monthWithYearShort != null ? this.monthWithYearShort.hashCode() : 0)) * 31;
      result = (result + this.totalPrice) * 31;
      result = (result + this.subscription) * 31;
      result = (result + this.fine) * 31;
      result = (result + this.miscellaneous) * 31;
      return result + (this.isSelected ? 1 : 0);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof InvoicingMonthlyResult) {
            InvoicingMonthlyResult that = (InvoicingMonthlyResult)other;
            // Strings are compared with the null-safe areEqual, and the other fields by value.
            if (Intrinsics.areEqual(this.id, that.id) && this.year == that.year && Intrinsics.areEqual(this.month, that.month) && Intrinsics.areEqual(this.monthWithYearShort, that.monthWithYearShort) && this.totalPrice == that.totalPrice && this.subscription == that.subscription && this.fine == that.fine && this.miscellaneous == that.miscellaneous && this.isSelected == that.isSelected) {
               return true;
            }
         }

         return false;
      }
   }
}
