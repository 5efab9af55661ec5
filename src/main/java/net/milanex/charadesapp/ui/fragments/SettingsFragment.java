/*
 * Shows two rows of three cards, one for MatchTime and one for IncreaseMatchTime, and highlights
 * the chosen card in each row. setMatchTime and setIncreaseMatchTime record the choice in a field
 * and then recolor all six views of their row. Because of that, both setters need the views bound
 * first. initViews only attaches the vibrate switch listener.
 */
package net.milanex.charadesapp.ui.fragments;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import butterknife.BindView;

import app.base.BaseFragment;

import app.model.GameSettings;

import net.milanex.charadesapp.R;

import androidx.core.content.ContextCompat;

public class SettingsFragment extends BaseFragment {

	//
	// CONSTANTS
	//

	public enum MatchTime {
		TIME_60,
		TIME_90,
		TIME_120;

		/**
		 * Returns the constants in declaration order, as a new array on each call.
		 */
		public static MatchTime[] allValues() {
			return new MatchTime[]{ TIME_60, TIME_90, TIME_120 };
		}
	}

	public enum IncreaseMatchTime {
		TIME_0,
		TIME_5,
		TIME_10;

		/**
		 * Same order as the constants, TIME_0 first, in a fresh array each time.
		 */
		public static IncreaseMatchTime[] allValues() {
			return new IncreaseMatchTime[]{ TIME_0, TIME_5, TIME_10 };
		}
	}

	//
	// PRESENTERS
	//

	public GameSettings presenter;

	//
	// VIEWS
	//

	@BindView(R.id.stVibrate) SwitchCompat stVibrate;
	@BindView(R.id.stSounds) SwitchCompat stSounds;
	@BindView(R.id.stAdult) SwitchCompat stAdult;

	@BindView(R.id.cvMatch60) CardView cvMatch60;
	@BindView(R.id.cvMatch90) CardView cvMatch90;
	@BindView(R.id.cvMatch120) CardView cvMatch120;

	@BindView(R.id.tvMatch60) TextView tvMatch60;
	@BindView(R.id.tvMatch90) TextView tvMatch90;
	@BindView(R.id.tvMatch120) TextView tvMatch120;

	@BindView(R.id.cvIncreaseMatch0) CardView cvIncreaseMatch0;
	@BindView(R.id.cvIncreaseMatch5) CardView cvIncreaseMatch5;
	@BindView(R.id.cvIncreaseMatch10) CardView cvIncreaseMatch10;

	@BindView(R.id.tvIncreaseMatch0) TextView tvIncreaseMatch0;
	@BindView(R.id.tvIncreaseMatch5) TextView tvIncreaseMatch5;
	@BindView(R.id.tvIncreaseMatch10) TextView tvIncreaseMatch10;

	//
	// SELECTED VALUES
	//

	public MatchTime selectedMatchTime;
	/**
	 * Both selections stay null until the matching setter is first called.
	 */
	public IncreaseMatchTime selectedIncreaseMatchTime;

	//
	// GENERAL
	//

	@Override
	public int getLayoutId() throws Exception {
		// The layout must contain every id bound by the fragment's view binding, or binding fails
		// when the view is created.
		return R.layout.activity_settings;
	}

	@Override
	public void initViews(View view) throws Exception {
		// The lambda only forwards both arguments to the static onVibrateToggled.
		this.stVibrate.setOnCheckedChangeListener((compoundButton, isChecked) -> onVibrateToggled(compoundButton, isChecked));
	}

	/**
	 * time must not be null: the field is assigned first, and then switching on a null enum throws
	 * NullPointerException.
	 */
	public void setMatchTime(MatchTime time) {
		this.selectedMatchTime = time;

		final CardView cardView;
		final TextView textView;
		switch (this.selectedMatchTime) {
			case TIME_60:
				cardView = this.cvMatch60;
				textView = this.tvMatch60;
				break;

			// All three constants have their own case, so this default only catches a constant
			// added later, which would then highlight the 90 card.
			default:
			case TIME_90:
				cardView = this.cvMatch90;
				textView = this.tvMatch90;
				break;

			case TIME_120:
				cardView = this.cvMatch120;
				textView = this.tvMatch120;
				break;
		}

		// Every card is reset to grey with primary-colored text before the chosen one is painted.
		// So selecting TIME_120 after TIME_60 leaves only the 120 card highlighted; painting the
		// chosen card before this reset would be overwritten.
		this.cvMatch60.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorGrey2));
		this.cvMatch90.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorGrey2));
		this.cvMatch120.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorGrey2));

		this.tvMatch60.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
		this.tvMatch90.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
		this.tvMatch120.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));

		cardView.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
		textView.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
	}

	public void setIncreaseMatchTime(IncreaseMatchTime time) {
		this.selectedIncreaseMatchTime = time;

		final CardView cardView;
		final TextView textView;
		switch (this.selectedIncreaseMatchTime) {
			case TIME_0:
			// As in setMatchTime, default only serves constants added later, which would fall back
			// to the 0 card.
			default:
				cardView = this.cvIncreaseMatch0;
				textView = this.tvIncreaseMatch0;
				break;

			case TIME_5:
				cardView = this.cvIncreaseMatch5;
				textView = this.tvIncreaseMatch5;
				break;

			case TIME_10:
				cardView = this.cvIncreaseMatch10;
				textView = this.tvIncreaseMatch10;
				break;
		}

		this.cvIncreaseMatch0.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorGrey2));
		this.cvIncreaseMatch5.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorGrey2));
		this.cvIncreaseMatch10.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorGrey2));

		this.tvIncreaseMatch0.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
		this.tvIncreaseMatch5.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
		this.tvIncreaseMatch10.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));

		// Runs after the reset above, so the chosen card alone ends up with the primary background
		// and white text.
		cardView.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
		textView.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
	}

	//
	// EVENTS
	//

	/**
	 * Called when the vibrate switch is toggled; it does nothing.
	 *
	 */
	public static void onVibrateToggled(CompoundButton compoundButton, boolean isChecked) {
	}
}
