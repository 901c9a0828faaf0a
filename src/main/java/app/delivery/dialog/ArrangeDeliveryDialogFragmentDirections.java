package app.delivery.dialog;

/**
 * Navigation actions from the arrange-delivery sheet that carry arguments.
 */
public class ArrangeDeliveryDialogFragmentDirections {
    public static ShowDeliveryTimeDialogFragment showDeliveryTimeDialogFragment() {
        return new ShowDeliveryTimeDialogFragment();
    }
}
