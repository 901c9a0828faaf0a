package app.payment.directions;

/** Marker parameter type used by the directions constructors. */
public class DetailsNavigationToken {
}
