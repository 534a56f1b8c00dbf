package com.tf.calc.view.chart.ui.dlg;

import com.tf.calc.view.chart.ctrl.NumberFormatOptions;
import com.tf.cvcalc.base.format.CellNumberFormat;
import com.tf.cvcalc.base.format.FormatStyles;
import com.tf.cvcalc.base.format.NumberFormatTable;
import com.tf.cvcalc.base.format.dlg.TabPageFormat;

public class TabPageFormatWrapper {
	private TabPageFormat dialog;
	private NumberFormatOptions chartOptions;
	private NumberFormatTable formatTable;
	private FormatStyles formatStyles;
	
	public TabPageFormatWrapper(TabPageFormat dialog) {
		this.dialog = dialog;
	}
	
	public void load() {
		
		dialog.initialize();
		CellNumberFormat cellFormat = (CellNumberFormat) formatTable
				.getFormat(chartOptions.getNumberFormatIndex());
		String code = "General";
		if (chartOptions.getNumberFormatIndex() != 0) {
			code = cellFormat.toPattern(true);
		}
		dialog.setFormat(chartOptions.getSampleValue(),
				code,
				chartOptions.isSourceLinked(), formatTable, formatStyles);
	}
	
	public void apply() {
		if (!dialog.isModified()) {
			return;
		}

		dialog.stopEditing();
		CellNumberFormat fmt = new CellNumberFormat();
		try {
			fmt.applyPattern(dialog.getFormatCode(), true);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		short fm = formatTable.getIndex(fmt);
		chartOptions.setNumberFormatIndex(fm);
	}
	
	public NumberFormatTable getFormatTable() {
		return formatTable;
	}

	public void setFormatTable(NumberFormatTable formatTable) {
		this.formatTable = formatTable;
	}

	public NumberFormatOptions getChartOptions() {
		return chartOptions;
	}

	public void setChartOptions(NumberFormatOptions chartOptions) {
		this.chartOptions = chartOptions;
	}

	TabPageFormat getDialog() {
		return dialog;
	}

	void setDialog(TabPageFormat dialog) {
		this.dialog = dialog;
	}

	public FormatStyles getFormatStyles() {
		return formatStyles;
	}

	public void setFormatStyles(FormatStyles formatStyles) {
		this.formatStyles = formatStyles;
	}
}
