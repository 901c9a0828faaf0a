/*
 * Holds one invoice row for a list: an id, a formatted billing date, the billing year and the
 * amount. InvoicingViewModel builds one from each payment that has a non-empty id. Only amount can
 * change after construction. Equality, hash and text form cover all four fields.
 */
package app.profile.invoicing;

import app.carousel.Identifiable;

import kotlin.jvm.internal.Intrinsics;

public final class InvoicingResult implements Identifiable {
   public final String id;
   public final String billingDate;
   public final int year;
   public int amount;

   @Override
   public String getId() {
      return this.id;
   }

   /**
    * There are no null checks here, and hashCode and equals both accept a null id or billingDate.
    */
   public InvoicingResult(String id, String billingDate, int year, int amount) {
      this.id = id;
      this.billingDate = billingDate;
      this.year = year;
      this.amount = amount;
   }

   @Override
   public String toString() {
      return "InvoicingResult(id=" + this.id + ", billingDate=" + this.billingDate + ", year=" + this.year + ", amount=" + this.amount + ")";
   }

   @Override
   public int hashCode() {
      int result = (this.id != null ? this.id.hashCode() : 0) * 31;
      result = (result + (this.billingDate != null ? this.billingDate.hashCode() : 0)) * 31;
      result = (result + this.year) * 31;
      // amount is added last, without the further multiply by 31 that the other fields get.
      return Integer.hashCode(this.amount) + result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof InvoicingResult) {
            InvoicingResult that = (InvoicingResult)other;
            if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.billingDate, that.billingDate) && this.year == that.year && this.amount == that.amount) {
               return true;
            }
         }

         return false;
      }
   }
}
