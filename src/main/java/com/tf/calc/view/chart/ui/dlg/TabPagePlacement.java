package com.tf.calc.view.chart.ui.dlg;

import com.tf.calc.view.chart.ctrl.LegendPlacementModel;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JRadioButton;

/**
 * <p>
 * The tab page placement for legend of chart property dialog.
 * </p>
 */
public class TabPagePlacement extends TabPageBase {

    private PlacementControls placementControls;
    private LegendPlacementModel legendModel;

    public void applyToChart() {
        // placement values: 0 bottom, 1 corner, 2 top, 3 right, 4 left
        switch (getLegendModel().getLegendPosition()) {
            case 0:
                placementControls.getBottomRadio().setSelected(true);
            break;
            case 1:
                placementControls.getCornerRadio().setSelected(true);
            break;
            case 4:
                placementControls.getLeftRadio().setSelected(true);
            break;
            case 3:
                placementControls.getRightRadio().setSelected(true);
            break;
            case 2:
                placementControls.getTopRadio().setSelected(true);
            break;
        }
        registerListeners();

    }

    protected void loadLayout() {
        loadResource(
                "com/tf/calc/view/chart/ui/resources/TabPagePlacement.ui",
                "com/tf/calc/doc/chart/resources/UIResource",
                getClass().getClassLoader());

    }

    protected void bindComponents() {
        this.placementControls = new PlacementControls();
        placementControls.setBottomRadio((JRadioButton) findComponent("IDC_PLACEMENT_RADIOBUTTON_BOTTOM"));
        placementControls.setCornerRadio((JRadioButton) findComponent("IDC_PLACEMENT_RADIOBUTTON_CORNER"));
        placementControls.setLeftRadio((JRadioButton) findComponent("IDC_PLACEMENT_RADIOBUTTON_LEFT"));
        placementControls.setRightRadio((JRadioButton) findComponent("IDC_PLACEMENT_RADIOBUTTON_RIGHT"));
        placementControls.setTopRadio((JRadioButton) findComponent("IDC_PLACEMENT_RADIOBUTTON_TOP"));
        placementControls.initState();

    }

    protected void registerListeners() {
        this.placementControls.getBottomRadio().addItemListener(new LegendPlacementLisnter());
        this.placementControls.getCornerRadio().addItemListener(new LegendPlacementLisnter());
        this.placementControls.getLeftRadio().addItemListener(new LegendPlacementLisnter());
        this.placementControls.getRightRadio().addItemListener(new LegendPlacementLisnter());
        this.placementControls.getTopRadio().addItemListener(new LegendPlacementLisnter());

    }

    public PlacementControls getPlacementControls() {
        return this.placementControls;
    }

    public LegendPlacementModel getLegendModel() {
        return legendModel;
    }

    public void setLegendModel(LegendPlacementModel legendModel) {
        this.legendModel = legendModel;
    }

    public class LegendPlacementLisnter implements ItemListener {
        public void itemStateChanged(ItemEvent e) {
            getLegendModel().setLegendPositionChanged(true);
            int newPlacement = 0;
            // Which radio sends this event?
            if (e.getSource() == getPlacementControls().getBottomRadio()) {
                newPlacement = 0;
            } else if (e.getSource() == getPlacementControls().getCornerRadio()) {
                newPlacement = 1;
            } else if (e.getSource() == getPlacementControls().getTopRadio()) {
                newPlacement = 2;
            } else if (e.getSource() == getPlacementControls().getRightRadio()) {
                newPlacement = 3;
            } else if (e.getSource() == getPlacementControls().getLeftRadio()) {
                newPlacement = 4;
            }
            getLegendModel().setLegendPosition((byte) newPlacement);
            // corner, left and right placements are vertical
            getLegendModel().setLegendVertical((newPlacement == 1) || (newPlacement == 4)
            || (newPlacement == 3));
        }
    }
}
