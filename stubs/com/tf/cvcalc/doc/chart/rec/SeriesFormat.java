/*
 * Stand-in for Calc's chart records (com.tf.cvcalc): the format record of a series, that a
 * Patterns page may be handed; the pages here keep it only.
 */
package com.tf.cvcalc.doc.chart.rec;

public class SeriesFormat {
}
