/*
 * Shows the report details screen by inflating activity_report_details and attaching a
 * ReportDetailsViewModel to its binding.
 */
package com.nordaria.guohuibao.personal.order;

import com.nordaria.guohuibao.R;
import com.nordaria.guohuibao.common.base.BaseActivity;
import com.nordaria.guohuibao.common.base.BaseViewModel;
import com.nordaria.guohuibao.databinding.ActivityReportDetailsBinding;

public class ReportDetailsActivity extends BaseActivity{
	@Override
	protected int getLayoutId() {
		return R.layout.activity_report_details;
	}

	@Override
	protected BaseViewModel createViewModel() {
		return createReportViewModel();
	}

	protected ReportDetailsViewModel createReportViewModel() {
		// The cast relies on activity_report_details generating ActivityReportDetailsBinding;
		// registering the view model lets the layout's expressions bind to it.
		ReportDetailsViewModel reportDetailsViewModel = new ReportDetailsViewModel(this, (ActivityReportDetailsBinding) binding);
		((ActivityReportDetailsBinding) binding).setViewModel(reportDetailsViewModel);
		return reportDetailsViewModel;
	}
}
