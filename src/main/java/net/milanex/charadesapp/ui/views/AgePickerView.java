/*
 * A day, month and year picker built from three spinners, each with a label entry at position 0.
 * Construction inflates the layout, fills the spinners through populatePickers, and attaches one
 * shared DateSpinnerListener. Each selection stores the spinner position and copies the chosen
 * text into the matching TextView. If a Navigator was set through setContact, it is then told
 * whether all three parts are chosen. Callers read the result through hasCompleteDate and the
 * getters.
 */
package net.milanex.charadesapp.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import app.navigation.Navigator;

import java.util.Calendar;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.ui.adapters.DateSpinnerAdapter;

public class AgePickerView extends RelativeLayout {

  public View rootView;
  public View containerView;
  public TextView dayText;
  public TextView monthText;
  public TextView yearText;
  public Spinner daySpinner;
  public Spinner monthSpinner;
  public Spinner yearSpinner;
  public String[] dayItems;
  public String[] monthItems;
  public String[] yearItems;
  public DateSpinnerAdapter dayAdapter;
  public DateSpinnerAdapter monthAdapter;
  public DateSpinnerAdapter yearAdapter;
  public DateSpinnerListener selectionListener;
  /**
   * These hold raw spinner positions, and 0 means the label row is selected. For days the position
   * therefore equals the day number, while the year is kept as an index into yearItems rather than
   * as a year.
   */
  public int selectedDay;
  public int selectedMonth;
  public int selectedYearIndex;

  public Navigator offerListener;
  //========================================================================================================================
  // region Constructors
  //========================================================================================================================

  public AgePickerView(Context context) {
    super(context);
    initViews(context);
  }

  public AgePickerView(Context context, AttributeSet attrs) {
    super(context, attrs);

    context.obtainStyledAttributes(
      attrs,
      R.styleable.OfferCounterView,
      0, 0
    ).recycle();

    initViews(context);

  }

  //endregion

  //========================================================================================================================
  // region initializers
  //========================================================================================================================

  public final void populatePickers() {
    // There are 32 slots so that index 1 to 31 holds the day with the same number, and slot 0
    // holds the label.
    dayItems = new String[32];
    dayItems[0] = getContext().getString(R.string.day);
    for (int i = 1; i < 32; i++) {
      dayItems[i] = String.valueOf(i);
    }
    yearItems = new String[101];
    yearItems[0] = getContext().getString(R.string.year);
    // Years count downward from three years before the current year. Index 1 holds the current
    // year minus 4 and index 100 holds the current year minus 103.
    int currentYear = Calendar.getInstance().get(Calendar.YEAR) - 3;
    for (int i = 1; i < 101; i++) {
      yearItems[i] = String.valueOf(currentYear - i);
    }
    // Whether the first month entry is a label depends on this array, but hasCompleteDate treats
    // position 0 as unset either way.
    monthItems = getResources().getStringArray(R.array.age_months);

    dayAdapter = new DateSpinnerAdapter(getContext(), dayItems);
    monthAdapter = new DateSpinnerAdapter(getContext(), monthItems);
    yearAdapter = new DateSpinnerAdapter(getContext(), yearItems);
    daySpinner.setAdapter(dayAdapter);
    monthSpinner.setAdapter(monthAdapter);
    yearSpinner.setAdapter(yearAdapter);
    // Every picker starts on its label row, so a fresh view reports an incomplete date.
    daySpinner.setSelection(0);
    monthSpinner.setSelection(0);
    yearSpinner.setSelection(0);
  }

  public final void initViews(Context context) {
    // With this view as root, the layout is attached here and the returned view is this container
    // itself.
    rootView = inflate(context, R.layout.view_age_picker, this);
    containerView = rootView.findViewById(R.id.container);
    dayText = (TextView) rootView.findViewById(R.id.tvDay);
    monthText = (TextView) rootView.findViewById(R.id.tvMonth);
    yearText = (TextView) rootView.findViewById(R.id.tvYear);
    daySpinner = (Spinner) rootView.findViewById(R.id.spDay);
    monthSpinner = (Spinner) rootView.findViewById(R.id.spMonth);
    yearSpinner = (Spinner) rootView.findViewById(R.id.spYear);
    // populatePickers dereferences the spinner fields, so it must run after they are found.
    populatePickers();
    // One listener instance serves all three spinners and tells them apart by view id.
    selectionListener = new DateSpinnerListener();
    daySpinner.setOnItemSelectedListener(selectionListener);
    monthSpinner.setOnItemSelectedListener(selectionListener);
    yearSpinner.setOnItemSelectedListener(selectionListener);
  }

  //endregion

  //========================================================================================================================
  // region methods
  //========================================================================================================================

  public void setContact(Navigator contact) {
    // The navigator is stored in contactListener, which is the field the selection listener reads.
    contactListener = contact;
  }

  public boolean hasCompleteDate() {
    return selectedDay != 0 && selectedMonth != 0 && selectedYearIndex != 0;
  }

  public int getSelectedDay() {
    return selectedDay;
  }

  public int getSelectedMonth() {
    return selectedMonth;
  }

  public int getSelectedYear() {
    // Call this only once a year row is chosen; at index 0 the entry is the label text and
    // Integer.parseInt throws NumberFormatException.
    return Integer.parseInt(yearItems[selectedYearIndex]);
  }

  public class DateSpinnerListener implements AdapterView.OnItemSelectedListener {

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      // This branching relies on the three spinners having distinct ids in the layout.
      if (parent.getId() == daySpinner.getId()) {
        selectedDay = position;
        dayText.setText(dayItems[position]);
      } else if (parent.getId() == monthSpinner.getId()) {
        selectedMonth = position;
        monthText.setText(monthItems[position]);
      } else if (parent.getId() == yearSpinner.getId()) {
        selectedYearIndex = position;
        yearText.setText(yearItems[position]);
      }

      // Completion is recomputed after every change and sent each time, even when it did not
      // change.
      boolean completed = hasCompleteDate();
      if (contactListener != null) {
        contactListener.dispatch(AgePickerView.class, 78, completed);
      }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
  }

  //endregion
  //========================================================================================================================
  //region Attributes
  //========================================================================================================================
  public Navigator contactListener;
  //endregion
}
