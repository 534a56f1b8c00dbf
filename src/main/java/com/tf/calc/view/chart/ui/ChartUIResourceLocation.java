package com.tf.calc.view.chart.ui;

/**
 * UI에 사용되는 resource file의 위치를 정의한다.
 */
public interface ChartUIResourceLocation {

    /** The relative path of a resource bundle */
    public final String RESOURCE_BUNDLE_PATH = "com/tf/calc/doc/chart/resources/UIResource";
    
    /** The relative path of a chart icon directory */
    public final String IMAGE_DIR = "com/tf/calc/view/chart/ui/images/";

    /** The relative path of a ui resource directory */
    public final String RESOURCE_DIR = "com/tf/calc/view/chart/ui/resources/";
    
}
