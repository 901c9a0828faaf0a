/*
 * Declares an empty type that ActionToProfileDetailsFragment's one-argument constructor accepts.
 */
package app.nav.licensedetails;

public class VehicleReturnArgs {
}
