/*
 * Turns an inflated layout's root view into the binding object for that layout. A static table
 * first converts each known layout resource id into a small index from 1 to 80. The two
 * getDataBinder overloads then use that index to pick a branch, check the view's tag string, and
 * construct the matching binding class. A layout id missing from the table yields null. A known id
 * whose root view has a missing or mismatched tag throws instead. collectDependencies names one
 * further mapper from the androidx base adapters package, so lookups are not limited to the
 * layouts listed here.
 */
package app.data;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.minodex.lexus.com.minodex.R;

import app.ui.binding.AddressFormBindingImpl;
import app.ui.binding.ArrangeDeliveryDatePickerBindingImpl;
import app.ui.binding.GetStartedBindingImpl;
import app.ui.binding.CameraBindingImpl;
import app.ui.binding.CardDetailsBinding;
import app.ui.binding.CarDetailsBindingImpl;
import app.ui.binding.CarouselBinding;
import app.ui.binding.ComingSoonDialogBinding2;
import app.ui.binding.ContactSupportBindingImpl;
import app.ui.binding.ContactUsBindingImpl;
import app.ui.binding.ContractSummaryBinding;
import app.ui.binding.DealershipBindingImpl;
import app.ui.binding.DeliveryDetailsBinding;
import app.ui.binding.InfoDialogBinding;
import app.ui.binding.DialogGettingStartedBindingImpl;
import app.ui.binding.DriverLicenseUpdatedBinding;
import app.ui.binding.EmailLinkSentBindingImpl;
import app.ui.binding.EngineSettingsBinding;
import app.ui.binding.ErrorDialogBinding2;
import app.ui.binding.FaqsBinding;
import app.ui.binding.FeatureItemBinding;
import app.ui.binding.FeedbackDialogBinding2;
import app.ui.binding.FeedbackDialogBindingImpl;
import app.ui.binding.LanroLixHeaderBinding;
import app.ui.binding.FragmentContainerBindingImpl;
import app.ui.binding.FragmentMarketingPreferenceBinding;
import app.ui.binding.GetInContactBindingImpl;
import app.ui.binding.HomeAddressBinding;
import app.ui.binding.HomeAddressBinding2;
import app.ui.binding.InvoiceHistoryBinding;
import app.ui.binding.InvoiceHistoryBindingImpl;
import app.ui.binding.ItemImageBindingImpl;
import app.ui.binding.LandingBinding;
import app.ui.binding.LoginBinding2;
import app.ui.binding.LoginFragmentBinding;
import app.ui.binding.LogoutBinding;
import app.ui.binding.MainActivityBinding;
import app.ui.binding.MainBinding;
import app.ui.binding.MarketingPreferenceBinding2;
import app.ui.binding.MonthlyPriceItemBinding;
import app.ui.binding.NoteBinding;
import app.ui.binding.OnboardingBindingImpl;
import app.ui.binding.OpenPlayMarketBinding;
import app.ui.binding.OurTermsBinding;
import app.ui.binding.PaymentCardBindingImpl;
import app.ui.binding.PaymentFormBinding;
import app.ui.binding.PaymentInfoBinding;
import app.ui.binding.PaymentInfoBinding2;
import app.ui.binding.PaymentInfoBinding3;
import app.ui.binding.PaymentMethodBindingImpl;
import app.ui.binding.PaymentMethodBinding4;
import app.ui.binding.PlateNumberItemBinding;
import app.ui.binding.PopupBindingImpl;
import app.ui.binding.PreferencesBinding;
import app.ui.binding.PrivacyStatementBinding;
import app.ui.binding.ProfileInfoBinding;
import app.ui.binding.ProfileInfoFragmentBinding;
import app.ui.binding.ProfilePhotoConfirmBinding;
import app.ui.binding.ProfileSubmittedBindingImpl;
import app.ui.binding.RemainingTasksBindingImpl;
import app.ui.binding.ReportOptionsBindingImpl;
import app.ui.binding.ResetPasswordBinding;
import app.ui.binding.ResetPasswordBindingImpl;
import app.ui.binding.ResetPasswordBindingImpl2;
import app.ui.binding.FenbeVikBindingImpl;
import app.ui.binding.ShowroomAcceptedBinding2;
import app.ui.binding.ShowroomBinding;
import app.ui.binding.ShowroomContentBindingImpl;
import app.ui.binding.ShowroomLearnMoreBinding2;
import app.ui.binding.ShowroomOfferBindingImpl;
import app.ui.binding.SignUpBinding2;
import app.ui.binding.SmsCodeBinding;
import app.ui.binding.SmsCodeFragmentBinding;
import app.ui.binding.TermsConditionsBinding;
import app.ui.binding.TimeSelectionBinding;
import app.ui.binding.UpdateAddressBinding2;
import app.ui.binding.UpdateAddressBinding3;
import app.ui.binding.VideoBindingImpl;
import app.ui.binding.WebViewBindingImpl;
import app.ui.binding.YearBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper contract: given a layout resource id and its inflated root
 * view or views, return the binding for that layout or null. The only shared state is the static
 * layoutIds table, which is filled once during class initialisation and only read after that. Both
 * overloads depend on the same index numbers, so the table and the switch cases must be edited
 * together. Any new layout needs a put here, a case in the single-view overload and, if it has
 * several roots, a case in the array overload.
 */
public class LayoutBinderMapper extends DataBinderMapper {

  // Maps layout resource ids to the internal indices used by the switches below.
  public static final SparseIntArray layoutIds = new SparseIntArray(80);

  static {
    // Indices start at 1 on purpose. SparseIntArray.get returns 0 for an absent key, and the
    // callers treat 0 as "not ours". If a layout were ever stored under 0, it would be
    // indistinguishable from an unknown layout and would silently get a null binding.
    layoutIds.put(R.layout.activity_account_virified, 1);

    // Each index must be unique. If two layouts shared an index, both would land in the same case,
    // and the tag test there would reject one of them with an IllegalArgumentException.
    layoutIds.put(R.layout.activity_login, 2);

    layoutIds.put(R.layout.activity_main, 3);

    layoutIds.put(R.layout.activity_profile_take_photo, 4);

    layoutIds.put(R.layout.activity_qa_settings, 5);

    layoutIds.put(R.layout.activity_splash, 6);

    layoutIds.put(R.layout.activity_web_view, 7);

    layoutIds.put(R.layout.activity_welcome, 8);

    layoutIds.put(R.layout.dialog_arrange_delivery_date_picker, 9);

    layoutIds.put(R.layout.dialog_become_verified, 10);

    layoutIds.put(R.layout.dialog_callback_requested, 11);

    layoutIds.put(R.layout.dialog_driver_license_updated, 12);

    layoutIds.put(R.layout.dialog_error, 13);

    layoutIds.put(R.layout.dialog_feedback, 14);

    layoutIds.put(R.layout.dialog_last_page_help, 15);

    layoutIds.put(R.layout.dialog_login, 16);

    layoutIds.put(R.layout.dialog_payment_method, 17);

    layoutIds.put(R.layout.dialog_rate_app, 18);

    layoutIds.put(R.layout.dialog_reset_password, 19);

    layoutIds.put(R.layout.dialog_showroom_getting_started, 20);

    layoutIds.put(R.layout.dialog_sms_code, 21);

    layoutIds.put(R.layout.dialog_verification_task_completed, 22);

    layoutIds.put(R.layout.fragment_arrange_delivery_dialog, 23);

    layoutIds.put(R.layout.fragment_assistance, 24);

    layoutIds.put(R.layout.fragment_become_verified, 25);

    layoutIds.put(R.layout.fragment_current_vehicle, 26);

    layoutIds.put(R.layout.fragment_current_vehicle_details, 27);

    layoutIds.put(R.layout.fragment_delivery_address_dialog, 28);

    layoutIds.put(R.layout.fragment_delivery_notes_dialog, 29);

    layoutIds.put(R.layout.fragment_delivery_requested_dialog, 30);

    layoutIds.put(R.layout.fragment_delivery_time_dialog, 31);

    layoutIds.put(R.layout.fragment_driving_licence_details, 32);

    layoutIds.put(R.layout.fragment_emergency, 33);

    layoutIds.put(R.layout.fragment_faq, 34);

    layoutIds.put(R.layout.fragment_faq_details, 35);

    layoutIds.put(R.layout.fragment_flex_plus, 36);

    layoutIds.put(R.layout.fragment_home_address, 37);

    layoutIds.put(R.layout.fragment_home_address_dialog, 38);

    layoutIds.put(R.layout.fragment_identification_confirm, 39);

    layoutIds.put(R.layout.fragment_login, 40);

    layoutIds.put(R.layout.fragment_marketing_preference, 41);

    layoutIds.put(R.layout.fragment_marketing_preference_dialog, 42);

    layoutIds.put(R.layout.fragment_offering, 43);

    layoutIds.put(R.layout.fragment_our_terms, 44);

    layoutIds.put(R.layout.fragment_our_terms_dialog, 45);

    layoutIds.put(R.layout.fragment_our_terms_disagreed_dialog, 46);

    layoutIds.put(R.layout.fragment_password_reset_successful, 47);

    layoutIds.put(R.layout.fragment_payment_details, 48);

    layoutIds.put(R.layout.fragment_payment_details_dialog, 49);

    layoutIds.put(R.layout.fragment_payment_information, 50);

    layoutIds.put(R.layout.fragment_payment_information_dialog, 51);

    layoutIds.put(R.layout.fragment_payment_method, 52);

    layoutIds.put(R.layout.fragment_privacy_statement, 53);

    layoutIds.put(R.layout.fragment_profile_details, 54);

    layoutIds.put(R.layout.fragment_profile_info, 55);

    layoutIds.put(R.layout.fragment_profile_invoicing, 56);

    layoutIds.put(R.layout.fragment_profile_invoicing_details, 57);

    layoutIds.put(R.layout.fragment_profile_rejected, 58);

    layoutIds.put(R.layout.fragment_profile_reset_password, 59);

    layoutIds.put(R.layout.fragment_profile_submitted, 60);

    layoutIds.put(R.layout.fragment_reset_password, 61);

    layoutIds.put(R.layout.fragment_returning_vehicle, 62);

    layoutIds.put(R.layout.fragment_showroom, 63);

    layoutIds.put(R.layout.fragment_showroom_accepted, 64);

    layoutIds.put(R.layout.fragment_showroom_coming_soon, 65);

    layoutIds.put(R.layout.fragment_showroom_learn_more, 66);

    layoutIds.put(R.layout.fragment_signup, 67);

    layoutIds.put(R.layout.fragment_sms_code, 68);

    layoutIds.put(R.layout.fragment_speak_to_someone, 69);

    layoutIds.put(R.layout.fragment_terms_and_conditions, 70);

    layoutIds.put(R.layout.fragment_update_address, 71);

    layoutIds.put(R.layout.fragment_visit_dealership, 72);

    // Index 73 is one of two entries that the array overload also handles. The same index must
    // stay in both switches, or multi-root inflation of this layout would fall through to null.
    layoutIds.put(R.layout.home_address_layout, 73);

    layoutIds.put(R.layout.item_carousel, 74);

    layoutIds.put(R.layout.item_carousel_one_picture, 75);

    layoutIds.put(R.layout.item_feature, 76);

    layoutIds.put(R.layout.item_monthly_invoicing, 77);

    layoutIds.put(R.layout.item_monthly_invoicing_header, 78);

    // Index 79 is the second layout shared with the array overload. Renumbering it means changing
    // the case labels in both getDataBinder methods.
    layoutIds.put(R.layout.payment_address_layout, 79);

    // The last index, 80, equals the initial capacity passed to the SparseIntArray. Adding layouts
    // past 80 still works, because the array grows; the capacity only sizes the first allocation.
    layoutIds.put(R.layout.plate_number_view, 80);
  }

  /**
   * Single-root lookup. It resolves the layout through layoutIds, rejects views without the
   * expected tag, and builds a fresh binding on every call. Nothing is cached, so two calls with
   * the same view create two binding objects.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, passing R.layout.fragment_faq gives 34. Passing any layout id that was never
    // put gives 0, which skips the whole block and ends at the final return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    // The test is "greater than zero" rather than "not zero". It relies on every stored index
    // being positive, which holds for 1 through 80.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by every case. The switch therefore compares against one
      // snapshot, even if the view's tag were changed later.
      final Object tag = view.getTag();
      // A null tag is reported with a plain RuntimeException, before any layout-specific check
      // runs. This differs from the IllegalArgumentException used for a tag that is present but
      // wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No default branch exists. An index that is in the table but has no case here would fall
      // out of the switch and return null, without any error.
      switch(localizedLayoutId) {
        // Every case follows one pattern. It compares the tag against "layout/" plus the layout
        // name plus "_0", builds that layout's binding from the component and the view, and throws
        // if the tag differs. The layout name in the string is the same one stored under this
        // index in layoutIds.
        case 1: {
          // equals is called on the string literal, not on the tag. A tag of any non-String type,
          // or a string with a different suffix such as "_1", simply fails the match here rather
          // than causing a cast or null error.
          if ("layout/activity_account_virified_0".equals(tag)) {
            return new VideoBindingImpl(component, view);
          }
          // For example, a tag of "layout/activity_account_virified_1" produces the message "The
          // tag for activity_account_virified is invalid. Received:
          // layout/activity_account_virified_1", naming both the layout and what was found.
          throw new IllegalArgumentException("The tag for activity_account_virified is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/activity_login_0".equals(tag)) {
            return new MainActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/activity_profile_take_photo_0".equals(tag)) {
            return new CameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_take_photo is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/activity_qa_settings_0".equals(tag)) {
            return new EngineSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qa_settings is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new LandingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new WebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case 8: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new FragmentContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case 9: {
          if ("layout/dialog_arrange_delivery_date_picker_0".equals(tag)) {
            return new ArrangeDeliveryDatePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_arrange_delivery_date_picker is invalid. Received: " + tag);
        }
        case 10: {
          if ("layout/dialog_become_verified_0".equals(tag)) {
            return new GetStartedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_become_verified is invalid. Received: " + tag);
        }
        case 11: {
          if ("layout/dialog_callback_requested_0".equals(tag)) {
            return new InfoDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_callback_requested is invalid. Received: " + tag);
        }
        case 12: {
          if ("layout/dialog_driver_license_updated_0".equals(tag)) {
            return new DriverLicenseUpdatedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_driver_license_updated is invalid. Received: " + tag);
        }
        // Traced with R.layout.dialog_error: layoutIds gives 13, the tag must be exactly
        // "layout/dialog_error_0", and the result is a new ErrorDialogBinding2 wrapping that root
        // view.
        case 13: {
          if ("layout/dialog_error_0".equals(tag)) {
            return new ErrorDialogBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_error is invalid. Received: " + tag);
        }
        case 14: {
          if ("layout/dialog_feedback_0".equals(tag)) {
            return new FeedbackDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_feedback is invalid. Received: " + tag);
        }
        case 15: {
          if ("layout/dialog_last_page_help_0".equals(tag)) {
            return new FeedbackDialogBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_last_page_help is invalid. Received: " + tag);
        }
        case 16: {
          if ("layout/dialog_login_0".equals(tag)) {
            return new LoginBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
        }
        case 17: {
          if ("layout/dialog_payment_method_0".equals(tag)) {
            return new PaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_payment_method is invalid. Received: " + tag);
        }
        case 18: {
          if ("layout/dialog_rate_app_0".equals(tag)) {
            return new OpenPlayMarketBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rate_app is invalid. Received: " + tag);
        }
        // Three separate layouts lead to three different classes. Index 19 (dialog_reset_password)
        // builds ResetPasswordBinding, 59 builds ResetPasswordBindingImpl and 61 builds
        // ResetPasswordBindingImpl2. Swapping any of them would bind a layout to the wrong
        // generated fields.
        case 19: {
          if ("layout/dialog_reset_password_0".equals(tag)) {
            return new ResetPasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reset_password is invalid. Received: " + tag);
        }
        case 20: {
          if ("layout/dialog_showroom_getting_started_0".equals(tag)) {
            return new DialogGettingStartedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_showroom_getting_started is invalid. Received: " + tag);
        }
        // Index 21 (dialog_sms_code) builds SmsCodeFragmentBinding, while index 68
        // (fragment_sms_code) builds SmsCodeBinding. The pairing is set by layout, not by any
        // similarity of names.
        case 21: {
          if ("layout/dialog_sms_code_0".equals(tag)) {
            return new SmsCodeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sms_code is invalid. Received: " + tag);
        }
        case 22: {
          if ("layout/dialog_verification_task_completed_0".equals(tag)) {
            return new RemainingTasksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_verification_task_completed is invalid. Received: " + tag);
        }
        case 23: {
          if ("layout/fragment_arrange_delivery_dialog_0".equals(tag)) {
            return new DeliveryDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_arrange_delivery_dialog is invalid. Received: " + tag);
        }
        case 24: {
          if ("layout/fragment_assistance_0".equals(tag)) {
            return new ContactSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_assistance is invalid. Received: " + tag);
        }
        case 25: {
          if ("layout/fragment_become_verified_0".equals(tag)) {
            return new ShowroomOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_become_verified is invalid. Received: " + tag);
        }
        case 26: {
          if ("layout/fragment_current_vehicle_0".equals(tag)) {
            return new ContractSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_current_vehicle is invalid. Received: " + tag);
        }
        case 27: {
          if ("layout/fragment_current_vehicle_details_0".equals(tag)) {
            return new CarDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_current_vehicle_details is invalid. Received: " + tag);
        }
        case 28: {
          if ("layout/fragment_delivery_address_dialog_0".equals(tag)) {
            return new UpdateAddressBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delivery_address_dialog is invalid. Received: " + tag);
        }
        case 29: {
          if ("layout/fragment_delivery_notes_dialog_0".equals(tag)) {
            return new NoteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delivery_notes_dialog is invalid. Received: " + tag);
        }
        case 30: {
          if ("layout/fragment_delivery_requested_dialog_0".equals(tag)) {
            return new PopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delivery_requested_dialog is invalid. Received: " + tag);
        }
        case 31: {
          if ("layout/fragment_delivery_time_dialog_0".equals(tag)) {
            return new TimeSelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delivery_time_dialog is invalid. Received: " + tag);
        }
        case 32: {
          if ("layout/fragment_driving_licence_details_0".equals(tag)) {
            return new PaymentInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_driving_licence_details is invalid. Received: " + tag);
        }
        case 33: {
          if ("layout/fragment_emergency_0".equals(tag)) {
            return new ReportOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emergency is invalid. Received: " + tag);
        }
        // Full trace: R.layout.fragment_faq maps to 34, the root tag "layout/fragment_faq_0"
        // matches, and a FaqsBinding is returned. A root tagged "layout/fragment_faq_details_0"
        // would instead throw here, because that tag belongs to index 35.
        case 34: {
          if ("layout/fragment_faq_0".equals(tag)) {
            return new FaqsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
        }
        case 35: {
          if ("layout/fragment_faq_details_0".equals(tag)) {
            return new ShowroomContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_faq_details is invalid. Received: " + tag);
        }
        case 36: {
          if ("layout/fragment_flex_plus_0".equals(tag)) {
            return new LanroLixHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flex_plus is invalid. Received: " + tag);
        }
        // Indices 37 and 38 are two distinct layouts. fragment_home_address builds
        // HomeAddressBinding and fragment_home_address_dialog builds HomeAddressBinding2; each tag
        // check accepts only its own layout.
        case 37: {
          if ("layout/fragment_home_address_0".equals(tag)) {
            return new HomeAddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_address is invalid. Received: " + tag);
        }
        case 38: {
          if ("layout/fragment_home_address_dialog_0".equals(tag)) {
            return new HomeAddressBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_address_dialog is invalid. Received: " + tag);
        }
        case 39: {
          if ("layout/fragment_identification_confirm_0".equals(tag)) {
            return new ProfilePhotoConfirmBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_identification_confirm is invalid. Received: " + tag);
        }
        case 40: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new LoginFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case 41: {
          if ("layout/fragment_marketing_preference_0".equals(tag)) {
            return new FragmentMarketingPreferenceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_marketing_preference is invalid. Received: " + tag);
        }
        case 42: {
          if ("layout/fragment_marketing_preference_dialog_0".equals(tag)) {
            return new MarketingPreferenceBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_marketing_preference_dialog is invalid. Received: " + tag);
        }
        case 43: {
          if ("layout/fragment_offering_0".equals(tag)) {
            return new OnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offering is invalid. Received: " + tag);
        }
        case 44: {
          if ("layout/fragment_our_terms_0".equals(tag)) {
            return new PreferencesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_our_terms is invalid. Received: " + tag);
        }
        case 45: {
          if ("layout/fragment_our_terms_dialog_0".equals(tag)) {
            return new OurTermsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_our_terms_dialog is invalid. Received: " + tag);
        }
        case 46: {
          if ("layout/fragment_our_terms_disagreed_dialog_0".equals(tag)) {
            return new ContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_our_terms_disagreed_dialog is invalid. Received: " + tag);
        }
        case 47: {
          if ("layout/fragment_password_reset_successful_0".equals(tag)) {
            return new EmailLinkSentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password_reset_successful is invalid. Received: " + tag);
        }
        case 48: {
          if ("layout/fragment_payment_details_0".equals(tag)) {
            return new PaymentCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_details is invalid. Received: " + tag);
        }
        case 49: {
          if ("layout/fragment_payment_details_dialog_0".equals(tag)) {
            return new CardDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_details_dialog is invalid. Received: " + tag);
        }
        // Indices 50 and 51 differ only by the "_dialog" layout. They construct
        // PaymentInfoBinding2 and PaymentInfoBinding3 respectively, while index 32
        // (fragment_driving_licence_details) builds PaymentInfoBinding.
        case 50: {
          if ("layout/fragment_payment_information_0".equals(tag)) {
            return new PaymentInfoBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_information is invalid. Received: " + tag);
        }
        case 51: {
          if ("layout/fragment_payment_information_dialog_0".equals(tag)) {
            return new PaymentInfoBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_information_dialog is invalid. Received: " + tag);
        }
        case 52: {
          if ("layout/fragment_payment_method_0".equals(tag)) {
            return new PaymentMethodBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_method is invalid. Received: " + tag);
        }
        case 53: {
          if ("layout/fragment_privacy_statement_0".equals(tag)) {
            return new PrivacyStatementBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_statement is invalid. Received: " + tag);
        }
        case 54: {
          if ("layout/fragment_profile_details_0".equals(tag)) {
            return new ProfileInfoFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_details is invalid. Received: " + tag);
        }
        case 55: {
          if ("layout/fragment_profile_info_0".equals(tag)) {
            return new ProfileInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_info is invalid. Received: " + tag);
        }
        case 56: {
          if ("layout/fragment_profile_invoicing_0".equals(tag)) {
            return new InvoiceHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_invoicing is invalid. Received: " + tag);
        }
        // Index 56 builds InvoiceHistoryBindingImpl and index 57 builds InvoiceHistoryBinding, so
        // the two invoicing layouts use different constructors even though the class names
        // overlap.
        case 57: {
          if ("layout/fragment_profile_invoicing_details_0".equals(tag)) {
            return new InvoiceHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_invoicing_details is invalid. Received: " + tag);
        }
        case 58: {
          if ("layout/fragment_profile_rejected_0".equals(tag)) {
            return new LogoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_rejected is invalid. Received: " + tag);
        }
        case 59: {
          if ("layout/fragment_profile_reset_password_0".equals(tag)) {
            return new ResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_reset_password is invalid. Received: " + tag);
        }
        case 60: {
          if ("layout/fragment_profile_submitted_0".equals(tag)) {
            return new ProfileSubmittedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_submitted is invalid. Received: " + tag);
        }
        case 61: {
          if ("layout/fragment_reset_password_0".equals(tag)) {
            return new ResetPasswordBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
        }
        // The layout-to-class pairing here is fixed by this case alone. Changing the class
        // requires no table change, as long as the index and tag string stay the same.
        case 62: {
          if ("layout/fragment_returning_vehicle_0".equals(tag)) {
            return new FenbeVikBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_returning_vehicle is invalid. Received: " + tag);
        }
        case 63: {
          if ("layout/fragment_showroom_0".equals(tag)) {
            return new ShowroomBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_showroom is invalid. Received: " + tag);
        }
        case 64: {
          if ("layout/fragment_showroom_accepted_0".equals(tag)) {
            return new ShowroomAcceptedBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_showroom_accepted is invalid. Received: " + tag);
        }
        case 65: {
          if ("layout/fragment_showroom_coming_soon_0".equals(tag)) {
            return new ComingSoonDialogBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_showroom_coming_soon is invalid. Received: " + tag);
        }
        case 66: {
          if ("layout/fragment_showroom_learn_more_0".equals(tag)) {
            return new ShowroomLearnMoreBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_showroom_learn_more is invalid. Received: " + tag);
        }
        case 67: {
          if ("layout/fragment_signup_0".equals(tag)) {
            return new SignUpBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signup is invalid. Received: " + tag);
        }
        case 68: {
          if ("layout/fragment_sms_code_0".equals(tag)) {
            return new SmsCodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sms_code is invalid. Received: " + tag);
        }
        case 69: {
          if ("layout/fragment_speak_to_someone_0".equals(tag)) {
            return new GetInContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_speak_to_someone is invalid. Received: " + tag);
        }
        case 70: {
          if ("layout/fragment_terms_and_conditions_0".equals(tag)) {
            return new TermsConditionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms_and_conditions is invalid. Received: " + tag);
        }
        case 71: {
          if ("layout/fragment_update_address_0".equals(tag)) {
            return new UpdateAddressBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_address is invalid. Received: " + tag);
        }
        case 72: {
          if ("layout/fragment_visit_dealership_0".equals(tag)) {
            return new DealershipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_visit_dealership is invalid. Received: " + tag);
        }
        // Index 73 takes the multi-root path even when only one view is supplied. The single view
        // is wrapped in a one-element array because AddressFormBindingImpl is constructed from a
        // View array here and in the array overload.
        case 73: {
          if ("layout/home_address_layout_0".equals(tag)) {
            return new AddressFormBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for home_address_layout is invalid. Received: " + tag);
        }
        case 74: {
          if ("layout/item_carousel_0".equals(tag)) {
            return new CarouselBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_carousel is invalid. Received: " + tag);
        }
        case 75: {
          if ("layout/item_carousel_one_picture_0".equals(tag)) {
            return new ItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_carousel_one_picture is invalid. Received: " + tag);
        }
        case 76: {
          if ("layout/item_feature_0".equals(tag)) {
            return new FeatureItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feature is invalid. Received: " + tag);
        }
        case 77: {
          if ("layout/item_monthly_invoicing_0".equals(tag)) {
            return new MonthlyPriceItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_monthly_invoicing is invalid. Received: " + tag);
        }
        case 78: {
          if ("layout/item_monthly_invoicing_header_0".equals(tag)) {
            return new YearBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_monthly_invoicing_header is invalid. Received: " + tag);
        }
        // Like index 73, payment_address_layout wraps the lone view in a one-element array before
        // constructing PaymentFormBinding. This keeps the same constructor form as the array
        // overload below.
        case 79: {
          if ("layout/payment_address_layout_0".equals(tag)) {
            return new PaymentFormBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for payment_address_layout is invalid. Received: " + tag);
        }
        // This is the highest index. Any layout added after plate_number_view needs index 81 and a
        // matching case, or the lookup returns null for it.
        case 80: {
          if ("layout/plate_number_view_0".equals(tag)) {
            return new PlateNumberItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for plate_number_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is not in layoutIds, or when the index has no case. Returning
    // null, rather than throwing, lets a caller try other mappers for layouts this class does not
    // know.
    return null;
  }

  /**
   * The result is a new list on every call, holding a new instance of the base adapters mapper.
   * Callers cannot share state through it, and changes made to the returned list do not persist.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that mapper class comes from another package. It
    // is not imported at the top of this file.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  // Only the merge-rooted layouts are bound from several root views.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array is answered with null before any lookup. This check also guarantees
    // that the views[0] access further down cannot fail on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same table as the single-view overload. A layout id that is not stored gives
    // 0, and the method ends in null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked. Tags on the remaining views in the array are
      // never read.
      final Object tag = views[0].getTag();
      // A missing tag on the first root throws the same RuntimeException as in the single-view
      // overload, regardless of which layout was asked for.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only indices 73 and 79 have cases. Any other known layout passed with an array falls
      // through to null here, even though the single-view overload would accept it.
      switch(localizedLayoutId) {
        // For example, R.layout.home_address_layout gives 73. With the first view tagged
        // "layout/home_address_layout_0", the full array is handed to AddressFormBindingImpl
        // unchanged.
        case 73: {
          if ("layout/home_address_layout_0".equals(tag)) {
            // The whole array goes to the constructor, not just views[0]. The binding therefore
            // sees every root view the caller passed, in the order given.
            return new AddressFormBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for home_address_layout is invalid. Received: " + tag);
        }
        // This handles payment_address_layout the same way as index 73. A wrong tag on the first
        // view throws, naming this layout and echoing the tag that was received.
        case 79: {
          if ("layout/payment_address_layout_0".equals(tag)) {
            // PaymentFormBinding receives the caller's array as is. Its length is whatever the
            // caller supplied, but at least 1, because of the empty check above.
            return new PaymentFormBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for payment_address_layout is invalid. Received: " + tag);
        }
      }
    }
    // The null result covers both cases: an unknown layout id, and a known layout that has no
    // multi-root case in this switch.
    return null;
  }
}
