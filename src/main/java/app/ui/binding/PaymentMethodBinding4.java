/*
 * Binds the subtitle text view of a payment method screen to a PaymentMethodViewModel, showing the
 * card number as text and the brand icon as a left drawable. setVariable stores the model for id
 * 93, observes it as local field 0 and sets bit 0x1, and later property changes arrive through
 * onFieldChange. executeBindings copies and clears the bits, then refreshes the icon when 0x1, 0x2
 * or 0x8 is set and the text when 0x1, 0x4 or 0x8 is set. invalidateAll sets 0x8, so it refreshes
 * both.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.minodex.lexus.com.minodex.R;

import io.talmebex.flex.presentation.profile.paymentmethod.PaymentMethodViewModel;

public class PaymentMethodBinding4 extends PaymentMethodBinding3 {

	/**
	 * Slots 2 to 7 are found by id, slot 1 is the tagged subtitle and slot 0 is the root.
	 */
	public static final SparseIntArray viewIds = new SparseIntArray();
	public final ConstraintLayout rootLayout;
	public long dirtyFlags = -1;
	static {
		viewIds.put(R.id.iv_back, 2);
		viewIds.put(R.id.tv_title, 3);
		viewIds.put(R.id.tv_payment_method_title, 4);
		viewIds.put(R.id.divider_payment_method, 5);
		viewIds.put(R.id.tv_replace_payment_method, 6);
		viewIds.put(R.id.divider_replace_payment_method, 7);
	}

	public PaymentMethodBinding4(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
	}

	// receives the mapped views so they can be handed to the super constructor
	private PaymentMethodBinding4(DataBindingComponent bindingComponent, View root, Object[] values) {
		super(bindingComponent, root, 1, (View) values[5], (View) values[7], (ImageView) values[2], (TextView) values[1], (TextView) values[4], (TextView) values[6]
				, (TextView) values[3]);
		this.rootLayout = (ConstraintLayout) values[0];
		this.rootLayout.setTag(null);
		this.subtitleText.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		PaymentMethodViewModel data = this.mViewModel;
		Drawable dataMBrandIconDrawable = null;
		String dataMCardNumberData;

		// 0xf means any bit is set. Otherwise the card number stays null and no write below runs.
		if ((dirtyFlags & 0xfL) != 0) {
			// 0xb is 0x1, 0x2 and 0x8: a new model, field id 14 or invalidateAll.
			if ((dirtyFlags & 0xbL) != 0) {
				// read data.brandIcon
				int dataMBrandIconData = data != null
						? ((Number) data.getBrandIcon()).intValue()
						: 0;
				// The icon value is a drawable resource id. A value of 0, which a null model also
				// gives, skips the lookup and passes a null drawable, which clears the left icon.
				dataMBrandIconDrawable = dataMBrandIconData != 0 ? ContextCompat.getDrawable(getRoot().getContext(), dataMBrandIconData) : null;
			}
			// read data.cardNumber
			dataMCardNumberData = (dirtyFlags & 0xdL) != 0 && data != null
					? (String) data.getCardNumber()
					: null;
		} else {
			dataMCardNumberData = null;
		}

		// Both writes target subtitleText, so the card number and its brand icon always sit on the
		// same view.
		if ((dirtyFlags & 0xbL) != 0) {
			TextViewBindingAdapter.setDrawableLeft(this.subtitleText, dataMBrandIconDrawable);
		}
		// 0xd is 0x1, 0x4 and 0x8: a new model, field id 21 or invalidateAll. With no model, the
		// text is set to null.
		if ((dirtyFlags & 0xdL) != 0) {
			TextViewBindingAdapter.setText(this.subtitleText, dataMCardNumberData);
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = false;
		if (93 == variableId) {
			PaymentMethodViewModel data = (PaymentMethodViewModel) variable;
			// Observes the new model as local field 0, so its property changes reach
			// onFieldChange.
			this.updateRegistration(0, data);
			this.mViewModel = data;
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			notifyPropertyChanged(93);
			super.requestRebind();
			variableSet = true;
		}
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeData((PaymentMethodViewModel) object, fieldId);
		}
		return false;
	}

	private boolean onChangeData(PaymentMethodViewModel data, int fieldId) {
		// Field id 0 marks the whole model as changed (0x1), 14 maps to the icon bit 0x2 and 21 to
		// the card number bit 0x4. Any other id returns false.
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		} else if (fieldId == 14) {
			synchronized(this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		} else if (fieldId == 21) {
			synchronized(this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}

		return false;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x8 is in both the icon mask and the text mask.
			dirtyFlags = 0x8L;
		}
		requestRebind();
	}
}
