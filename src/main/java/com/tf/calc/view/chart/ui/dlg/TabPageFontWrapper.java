package com.tf.calc.view.chart.ui.dlg;

import com.tf.calc.view.chart.ctrl.FontOptions;
import com.tf.cvcalc.base.format.FontFormat;
import com.tf.cvcalc.base.format.FontFormatTable;
import com.tf.cvcalc.base.format.FormatSheet;
import com.tf.cvcalc.base.format.dlg.TabPageFont;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.DecimalFormat;

public class TabPageFontWrapper implements ItemListener {
	
	private TabPageFont font;
	private FontOptions chartOptions;
	private FormatSheet formatSheet;
	private FontFormatTable formatFactory;
	
	
	public TabPageFontWrapper(TabPageFont font) {
		this.font = font;
	}
	
	public void load() {
		
		FontFormat fmt = null;
		font.setFormatSheet(getFormatSheet());
		font.setNormalFontVisible(false);
		try {
			fmt = (FontFormat) getFormatFactory().getFormat(
					getChartOptions().getFontIndex());
		} catch (Exception e) {
			e.printStackTrace();
		}
		DecimalFormat dformat = new DecimalFormat("0.##");
		font.setFontName(getChartOptions().getFontName());

		font.setFontName(fmt.getFontName());
		if (fmt.getSize() == -1) {
			font.setSizeText("");
		} else {
			font.setSizeText(dformat.format(fmt.getSize()));
		}
		if (fmt.isBold()) {
			if (fmt.isItalic()) {
				font.setFontStyle(3);
			} else {
				font.setFontStyle(1);
			}
		} else if (fmt.isItalic()) {
			font.setFontStyle(2);
		} else {
			font.setFontStyle(0);
		}
		font.setOutline(fmt.isOutline() ? 1 : 0);
		font.setStrikethrough(fmt.isStrikethrough() ? 1 : 0);
		font.setShadow(fmt.isShadow() ? 1 : 0);
		font.setUnderline(fmt.getUnderline());

		font.getAutoScaleCheckBox().setVisible(true);
		font.getAutoScaleCheckBox().setSelected(getChartOptions().isAutoScale());
		font.getAutoScaleCheckBox().addItemListener(this);
	}
	
	public void apply() {
		if (!font.isModified()) {
			return ;
		}

		FontFormat fontdata = null;
		FontFormatTable fontTable = getFormatFactory();
		short szPixel = (short) font.getFontSize();
		String ffname = font.getFontName();
		short wdlevel = (short) font.getWeight();
		int udtype = 0;
		// maps the dialog's underline choice to the stored underline code
		switch (font.getUnderline()) {
		case 0:
			udtype = 0;
			break;
		case 1:
			udtype = 1;
			break;
		case 2:
			udtype = 2;
			break;
		case 3:
			udtype = 33;
			break;
		case 4:
			udtype = 34;
			break;
		}
		boolean bBold = font.getFontStyle() == 1 || font.getFontStyle() == 3;
		boolean bItalic = font.getFontStyle() == 2 || font.getFontStyle() == 3;
		boolean bOutline = font.getOutline() == 1;
		boolean bShadow = font.getShadow() == 1;
		boolean bStrikethrough = font.getStrikethrough() == 1;
		fontdata = new FontFormat(ffname, wdlevel, (byte) szPixel, bBold, bItalic,
				(byte) udtype, bOutline, bShadow, bStrikethrough);
		short newFm = (short) fontTable.getIndex(fontdata);

		if (newFm != getChartOptions().getFontIndex()) {
			getChartOptions().setFontIndex(newFm);
			getChartOptions().setFontSize(szPixel);
			getChartOptions().setFontHeight(getFormatSheet().getFontHeight((byte) szPixel));
			getChartOptions().setDefaultFont(false);
		}
	}
	
	public void itemStateChanged(ItemEvent e) {
		getChartOptions().setAutoScale(
				font.getAutoScaleCheckBox().isSelected());
	}

	public FontOptions getChartOptions() {
		return chartOptions;
	}

	public void setChartOptions(FontOptions chartOptions) {
		this.chartOptions = chartOptions;
	}

	public FormatSheet getFormatSheet() {
		return formatSheet;
	}

	public void setFormatSheet(FormatSheet formatSheet) {
		this.formatSheet = formatSheet;
	}

	public FontFormatTable getFormatFactory() {
		return formatFactory;
	}

	public void setFormatFactory(FontFormatTable formatFactory) {
		this.formatFactory = formatFactory;
	}

	
}
