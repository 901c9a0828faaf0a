package fenbevik;

/**
 * Navigation actions from the returning-vehicle screen.
 */
public class FenbeVikFragmentDirections {
    public static ActionFenbeVikFragmentToProfileDetailsFragment actionFenbeVikFragmentToProfileDetailsFragment() {
        return new ActionFenbeVikFragmentToProfileDetailsFragment();
    }
}
