/*
 * Modal dialog that edits the 3-D view of a chart's working copy: elevation, rotation, perspective
 * and right-angle axes, all held in a ThreeDOptions object taken from the DialogController. Arrow
 * buttons step a value, store it and refresh the preview. Typed text is parsed and stored when
 * focus moves to another field, to OK or Apply, or to the dialog itself. Ranges depend on whether
 * the first style of the first group is flat. Apply and OK call controller.apply; OK also records
 * undo and disposes the dialog, while Close only hides it. setController must be called before
 * init, because building the preview and loading the values both read options through the
 * controller.
 */
package com.tf.calc.view.chart.ui.dlg;

import com.tf.calc.view.chart.ChartContext;
import com.tf.calc.view.chart.action.ChartActionFactory;
import com.tf.calc.view.chart.ctrl.ThreeDOptions;
import com.tf.calc.view.chart.ui.ChartUIResourceManager;
import com.tf.calc.view.chart.undo.UndoAction;
import com.tf.common.abs.AbstractDialog;
import com.tf.common.control.DialogUtil;
import com.tf.common.util.SwingUtil;
import com.tf.cvcalc.doc.chart.ChartStyle;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class ChartThreeDOptionDialog extends AbstractDialog implements FocusListener, ActionListener {

    /**
     * Returned by parseOrDefault when the text cannot be parsed; typed text of -99999 is therefore
     * handled the same as unparsable text.
     */
    private int sentinelValue = -99999;

    private ChartContext chart;

    private ChartContext chartAction;

    private JButton downElevationButton;

    private JButton upElevationButton;

    private JTextField elevationField;

    private JButton leftRotationButton;

    private JButton rightRotationButton;

    private JTextField rotationField;

    private JPanel perspectivePanel;

    private JPanel emptyPerspectivePanel;

    private JButton upPerspectiveButton;

    private JButton downPerspectiveButton;

    private JTextField perspectiveField;

    private JCheckBox autoScalingCheckBox;

    private JCheckBox rightAngleAxesCheckBox;

    private JLabel heightLabel;

    private JTextField heightField;

    private JLabel percentLabel;

    private JButton defaultButton;

    private JButton okButton;

    private JButton closeButton;

    private JButton applyButton;

    private ThreeDPreview preview;

    private DialogController controller;

    private UndoAction undoAction;

    /**
     * The working copy is created with a neutral flag of false.
     */
    public ChartThreeDOptionDialog(ChartContext chart) {
        super(chart.getFrame(), true);
        this.chart = chart;
        this.chartAction = ChartActionFactory.createChartCopy(chart, false);
    }

    /**
     * Components are looked up and filled inside initComponents, so listeners are bound only
     * afterwards; the controller must already be set.
     */
    public void init() {
        loadLayout();
        initComponents();
        bindListeners();

        setResizable(false);
        this.setTitle(this.getTitleText());
    }

    protected void loadLayout() {
        this.loadUIResource(
                "com/tf/calc/view/chart/ui/resources/3DOptionDlg.ui",
                "com/tf/calc/doc/chart/resources/UIResource",
                this.getClass().getClassLoader());
    }

    private void initComponents() {
        initPreview();
        initElevationControls();
        initRotationControls();
        initPerspectiveControls();
        initOptions();
        initButtons();
        setIcons();

        // Runs last, once the fields, the perspective panels and the check box have all been
        // looked up.
        loadValues();
    }

    private void bindListeners() {
        addListeners();

        this.addFocusListener(this);
    }

    private void initPreview() {
        // The preview variant is picked by getChartTypeIndex: 1 for flat, 2 for bar, 0 for
        // anything else.
        preview = ThreeDPreview.create(getChartTypeIndex(), getOptions());

        JPanel panel = (JPanel) this.getUIComponent("IDC_3DOPTION_PANEL_3DVIEW");
        panel.setBackground(Color.WHITE);
        panel.setBorder(BorderFactory.createLineBorder(Color.BLACK));
        panel.setLayout(new BorderLayout());
        panel.add(preview.getView(), BorderLayout.CENTER);
    }

    private void initElevationControls() {
        upElevationButton = (JButton) this.getUIComponent("IDC_3DOPTION_BUTTON_UPARROW");
        downElevationButton = (JButton) this.getUIComponent("IDC_3DOPTION_BUTTON_DOWNARROW");
        elevationField = (JTextField) this.getUIComponent("IDC_3DOPTION_TXTFIELD_ELEVATION");
    }

    private void initRotationControls() {
        leftRotationButton = (JButton) this.getUIComponent(
                "IDC_3DOPTION_BUTTON_LEFTROTATIONARROW");
        rightRotationButton = (JButton) this.getUIComponent(
                "IDC_3DOPTION_BUTTON_RIGHTROTATIONARROW");
        rotationField = (JTextField) this.getUIComponent("IDC_3DOPTION_TXTFIELD_ROTATION");
    }

    private void initPerspectiveControls() {
        perspectivePanel = (JPanel) this.getUIComponent("IDC_3DOPTION_PANEL_PERSPECTIVE");
        emptyPerspectivePanel = (JPanel) this
                .getUIComponent("IDC_3DOPTION_EMPTY_PANEL_PERSPECTIVE");
        upPerspectiveButton = (JButton) this
                .getUIComponent("IDC_3DOPTION_BUTTON_UPPERSPECTIVEARROW");
        downPerspectiveButton = (JButton) this
                .getUIComponent("IDC_3DOPTION_BUTTON_DOWNPERSPECTIVEARROW");
        perspectiveField = (JTextField) this
                .getUIComponent("IDC_3DOPTION_TXTFIELD_PERSPECTIVE");

    }

    private void initButtons() {
        defaultButton = (JButton) this.getUIComponent("IDC_DEFAULT");
        okButton = (JButton) this.getUIComponent("IDC_OK");
        closeButton = (JButton) this.getUIComponent("IDC_CLOSE");
        applyButton = (JButton) this.getUIComponent("IDC_APPLY");

    }

    /**
     * The auto-scaling and height controls are always hidden; the right-angle check box is
     * disabled for flat and bar styles, though it still shows the state.
     */
    private void initOptions() {
        autoScalingCheckBox = (JCheckBox) this
                .getUIComponent("IDC_3DOPTION_CHECKBOX_AUTOSCALING");
        autoScalingCheckBox.setVisible(false);
        heightLabel = (JLabel) this.getUIComponent("IDC_3DOPTION_LABEL_HEIGHT");
        heightLabel.setVisible(false);
        heightField = (JTextField) this.getUIComponent("IDC_3DOPTION_TXTFIELD_HEIGHT");
        heightField.setVisible(false);
        percentLabel = (JLabel) this.getUIComponent("IDC_3DOPTION_LABEL_PERCENT");
        percentLabel.setVisible(false);

        rightAngleAxesCheckBox = (JCheckBox) this
                .getUIComponent("IDC_3DOPTION_CHECKBOX_RIGHTANGLEAXES");

        if (isFlatChartType() || isBarChartType()) {
            rightAngleAxesCheckBox.setEnabled(false);
        }
    }

    private void setIcons() {
        upElevationButton.setIcon(SwingUtil.loadIcon(this,
                "com/tf/calc/view/chart/ui/images/chart_up.PNG"));
        downElevationButton.setIcon(SwingUtil.loadIcon(this,
                "com/tf/calc/view/chart/ui/images/chart_down.PNG"));
        upElevationButton.setHorizontalAlignment(SwingConstants.CENTER);
        downElevationButton.setHorizontalAlignment(SwingConstants.CENTER);

        leftRotationButton.setIcon(SwingUtil.loadIcon(this,
                "com/tf/calc/view/chart/ui/images/chart_left.PNG"));
        rightRotationButton.setIcon(SwingUtil.loadIcon(this,
                "com/tf/calc/view/chart/ui/images/chart_right.PNG"));
        leftRotationButton.setHorizontalAlignment(SwingConstants.CENTER);
        rightRotationButton.setHorizontalAlignment(SwingConstants.CENTER);
        leftRotationButton.setText("");
        rightRotationButton.setText("");

        upPerspectiveButton.setIcon(SwingUtil.loadIcon(this,
                "com/tf/calc/view/chart/ui/images/chart_far.PNG"));
        downPerspectiveButton.setIcon(SwingUtil.loadIcon(this,
                "com/tf/calc/view/chart/ui/images/chart_near.PNG"));
        upPerspectiveButton.setHorizontalAlignment(SwingConstants.CENTER);
        downPerspectiveButton.setHorizontalAlignment(SwingConstants.CENTER);
        upPerspectiveButton.setText("");
        downPerspectiveButton.setText("");
    }

    private void loadValues() {
        elevationField.setText("" + getOptions().getElevation());
        rotationField.setText("" + getOptions().getRotation());
        perspectiveField.setText("" + getOptions().getPerspective());

        // the "right angle" check box is what tells if we're in perspective or
        // empty perspective mode
        rightAngleAxesCheckBox.setSelected(!getOptions()
                .isPerspectiveEnabled());
        updatePerspectiveView();
    }

    /**
     * Also resets the check box, so the panels and the check box always agree with
     * isPerspectiveEnabled.
     */
    private void updatePerspectiveView() {
        if (getOptions().isPerspectiveEnabled()) {
            showPerspectiveView();
        } else
            showEmptyPerspectiveView();
    }

    private void showEmptyPerspectiveView() {
        rightAngleAxesCheckBox.setSelected(true);
        emptyPerspectivePanel.setVisible(true);
        perspectivePanel.setVisible(false);
    }

    private void showPerspectiveView() {
        rightAngleAxesCheckBox.setSelected(false);
        perspectivePanel.setVisible(true);
        emptyPerspectivePanel.setVisible(false);
    }

    /**
     * Each control is routed to its handler; any other source is ignored.
     */
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        if (source == upElevationButton || source == downElevationButton)
            changeElevation(source);
        else if (source == leftRotationButton || source == rightRotationButton)
            changeRotation(source);
        else if (source == upPerspectiveButton
                || source == downPerspectiveButton)
            changePerspective(source);
        else if (source == rightAngleAxesCheckBox)
            toggleRightAngleAxes(source);
        else if (source == defaultButton)
            resetDefaults();
        else if (source == okButton)
            confirmAndClose();
        else if (source == closeButton)
            close();
        else if (source == applyButton)
            applyChanges();

    }

    public void focusLost(FocusEvent e) {

    }

    /**
     * When a field gains focus, the other two are committed, so the field just left gets stored.
     * Focus reaching OK, Apply or the dialog itself commits all three fields.
     */
    public void focusGained(FocusEvent e) {
        if (e.getSource() == elevationField) {
            applyRotationField();
            applyPerspectiveField();
        } else if (e.getSource() == rotationField) {
            applyElevationField();
            applyPerspectiveField();
        } else if (e.getSource() == perspectiveField) {
            applyElevationField();
            applyRotationField();
        } else {
            applyElevationField();
            applyRotationField();
            applyPerspectiveField();
        }
    }

    /**
     * Text equal to the stored value does nothing. Unparsable text such as "abc" shows a warning
     * in parseOrDefault and then puts the stored value back. Any other number is clamped and
     * stored; unlike the arrow buttons, this path does not refresh the preview.
     */
    private void applyElevationField() {
        int newElevation = parseOrDefault(elevationField.getText().trim());

        if (newElevation == getOptions().getElevation())
            return;

        // the sentinel means the text could not be parsed: the field shows the kept value again
        if (newElevation == sentinelValue) {
            elevationField.setText(String.valueOf(getOptions().getElevation()));
            return;
        }

        setElevation(clampElevation(newElevation));
    }

    /**
     * Steps from the text in the field rather than from the stored value, so uncommitted text is
     * used. For example, "88" on a non-flat chart gives 93 with up, which is clamped to 90. For
     * unparsable text the result is -99999 plus or minus 5, which is detected and skipped.
     */
    private void changeElevation(Object source) {
        String elevationText = elevationField.getText().trim();

        int newElevation = 0;
        if (source == upElevationButton) {
            newElevation = parseOrDefault(elevationText) + 5;
            // skip when the text could not be parsed
            if (newElevation == sentinelValue + 5)
                return;
        } else if (source == downElevationButton) {
            newElevation = parseOrDefault(elevationText) - 5;
            if (newElevation == sentinelValue - 5)
                return;
        }

        setElevation(clampElevation(newElevation));
        refreshPreview();
    }

    /**
     * Flat styles allow 0 to 44, so 50 becomes 44 and -3 becomes 0; other styles allow -90 to 90.
     */
    private int clampElevation(int value) {
        int newElevation = value;

        if (isFlatChartType()) {
            if (newElevation >= 45)
                newElevation = 44;
            if (newElevation < 0)
                newElevation = 0;
        } else {
            if (newElevation > 90)
                newElevation = 90;
            if (newElevation < -90)
                newElevation = -90;
        }

        return newElevation;
    }

    private void setElevation(int value) {
        // Stored as a short, and the field then shows the stored value, so it reflects the clamped
        // number.
        getOptions().setElevation((short) value);
        elevationField.setText(String.valueOf(getOptions().getElevation()));
    }

    private void applyRotationField() {
        int newRotation = parseOrDefault(rotationField.getText().trim());

        if (newRotation == getOptions().getRotation())
            return;

        // the sentinel means the text could not be parsed: the field shows the kept value again
        if (newRotation == sentinelValue) {
            rotationField.setText(String.valueOf(getOptions().getRotation()));
            return;
        }

        setRotation(clampRotation(newRotation));
    }

    /**
     * Left adds 10 and right subtracts 10, again starting from the field's text; unparsable text
     * is skipped the same way as for elevation.
     */
    private void changeRotation(Object source) {
        String rotationText = rotationField.getText().trim();

        int newRotation = 0;
        if (source == leftRotationButton) {
            newRotation = parseOrDefault(rotationText) + 10;
            if (newRotation == sentinelValue + 10)
                return;
        } else if (source == rightRotationButton) {
            newRotation = parseOrDefault(rotationText) - 10;
            if (newRotation == sentinelValue - 10)
                return;
        }

        setRotation(clampRotation(newRotation));
        refreshPreview();
    }

    /**
     * Flat styles clamp to 0 to 44. Other styles wrap instead of clamping: 365 becomes 365 % 360 =
     * 5, and -10 becomes 360 + (-10 % 360) = 350. Exactly 360, and -360, both end up as 360.
     */
    private int clampRotation(int value) {
        int newRotation = value;

        if (isFlatChartType()) {
            if (newRotation >= 45)
                newRotation = 44;
            if (newRotation < 0)
                newRotation = 0;
        } else {
            if (newRotation > 360)
                newRotation = newRotation % 360;
            if (newRotation < 0)
                newRotation = 360 + newRotation % 360;
        }

        return newRotation;
    }

    private void setRotation(int value) {
        getOptions().setRotation((short) value);
        rotationField.setText(String.valueOf(getOptions().getRotation()));
    }

    private void applyPerspectiveField() {
        int newPerspective = parseOrDefault(perspectiveField.getText().trim());

        if (newPerspective == getOptions().getPerspective())
            return;

        // the sentinel means the text could not be parsed: the field shows the kept value again
        if (newPerspective == sentinelValue) {
            perspectiveField.setText(String.valueOf(getOptions().getPerspective()));
            return;
        }

        setPerspective(clampPerspective(newPerspective));
    }

    /**
     * Up subtracts 5 and down adds 5, so "30" with up gives 25; the result is clamped to 0 to 100.
     */
    private void changePerspective(Object source) {
        String perspectiveText = perspectiveField.getText().trim();

        int newPerspective = 0;

        if (source == upPerspectiveButton) {
            newPerspective = parseOrDefault(perspectiveText) - 5;
            if (newPerspective == sentinelValue - 5)
                return;
        } else if (source == downPerspectiveButton) {
            newPerspective = parseOrDefault(perspectiveText) + 5;
            if (newPerspective == sentinelValue + 5)
                return;
        }

        setPerspective(clampPerspective(newPerspective));
        refreshPreview();
    }

    /**
     * The same 0 to 100 range applies to every chart style.
     */
    private int clampPerspective(int value) {
        int newPerspective = value;

        if (newPerspective > 100)
            newPerspective = 100;
        if (newPerspective < 0)
            newPerspective = 0;

        return newPerspective;
    }

    private void setPerspective(int value) {
        getOptions().setPerspective((short) value);
        perspectiveField.setText(String.valueOf(getOptions().getPerspective()));
    }

    /**
     * A selected check box means perspective is disabled, so the stored flag is the opposite of
     * the check box state.
     */
    private void toggleRightAngleAxes(Object source) {
        getOptions().setPerspectiveEnabled(
                !rightAngleAxesCheckBox.isSelected());
        updatePerspectiveView();
        refreshPreview();
    }

    private int parseInt(String text) {
        return Integer.parseInt(text);
    }

    /**
     * Empty or non-numeric text throws NumberFormatException, which shows a warning over the
     * parent window and returns sentinelValue.
     */
    private int parseOrDefault(String text) {
        int value = sentinelValue;

        try {
            value = parseInt(text);
        } catch (NumberFormatException e) {
            DialogUtil.showMessage(getParent(),
                    ChartUIResourceManager.getWarnMessage(11));
        }

        return value;
    }

    /**
     * Sets elevation 15, rotation 20, perspective 30 and height 100 percent, and turns perspective
     * off. These values go straight to the setters without passing through the clamp methods.
     */
    private void resetDefaults() {
        setElevation(15);
        setRotation(20);
        setPerspective(30);

        getOptions().setHeightPercent(
                (short) 100);
        getOptions().setPerspectiveEnabled(false);
        updatePerspectiveView();
        refreshPreview();
    }

    /**
     * Applies the changes, hides the dialog, adds the undo action (if one was set) to the original
     * chart's undo manager, and then disposes the dialog.
     */
    private void confirmAndClose() {
        applyChanges();
        this.setVisible(false);
        if (getUndoAction() != null) {
            getChart().getUndoManager().addUndoAction(getUndoAction());
        }
        this.dispose();
    }

    /**
     * Only hides the dialog: nothing is applied and it is not disposed, but changes already sent
     * with Apply stay in place.
     */
    private void close() {
        this.setVisible(false);
    }

    private void applyChanges() {
        controller.apply();
    }

    /**
     * OK and Apply get focus listeners so that focusGained can commit all typed fields when either
     * button takes focus.
     */
    private void addListeners() {
        upElevationButton.addActionListener(this);
        downElevationButton.addActionListener(this);
        leftRotationButton.addActionListener(this);
        rightRotationButton.addActionListener(this);
        upPerspectiveButton.addActionListener(this);
        downPerspectiveButton.addActionListener(this);
        rightAngleAxesCheckBox.addActionListener(this);

        defaultButton.addActionListener(this);
        okButton.addActionListener(this);
        closeButton.addActionListener(this);
        applyButton.addActionListener(this);

        elevationField.addFocusListener(this);
        rotationField.addFocusListener(this);
        perspectiveField.addFocusListener(this);

        okButton.addFocusListener(this);
        applyButton.addFocusListener(this);
    }

    public String getTitleText() {
        return ChartUIResourceManager.getDialogTitle(4);
    }

    /**
     * Packs and centres the dialog on its parent on every call, including when it is being hidden.
     */
    public void setVisible(boolean visible) {
        pack();
        SwingUtil.centerWindow(this, getParent());
        super.setVisible(visible);
    }

    private boolean isFlatChartType() {
        return getChartStyle().isFlatType();
    }

    private boolean isBarChartType() {
        return getChartStyle().isBarType();
    }

    // first style of the first group
    private ChartStyle getChartStyle() {
        return chartAction.getChartDoc().getGroup(0).getStyle(0);
    }

    /**
     * Flat is tested first, so a style that is both flat and bar gets 1.
     */
    private byte getChartTypeIndex() {
        if (isFlatChartType())
            return 1;
        return isBarChartType() ? (byte) 2 : (byte) 0;
    }

    private void refreshPreview() {
        preview.update(getOptions());
    }

    public ChartContext getChartAction() {
        return chartAction;
    }

    public void setChartAction(ChartContext chartAction) {
        this.chartAction = chartAction;
    }

    public ChartContext getChart() {
        return chart;
    }

    public void setChart(ChartContext chart) {
        this.chart = chart;
    }

    public UndoAction getUndoAction() {
        return undoAction;
    }

    public void setUndoAction(UndoAction undoAction) {
        this.undoAction = undoAction;
    }

    public DialogController getController() {
        return controller;
    }

    public void setController(DialogController controller) {
        this.controller = controller;
    }

    /**
     * Every read and write of options goes through the controller on each call; nothing is cached
     * in the dialog.
     */
    private ThreeDOptions getOptions() {
        return controller.getOptions();
    }

    private ThreeDOptions getDefaultOptions() {
        return controller.getDefaultOptions();
    }
}
