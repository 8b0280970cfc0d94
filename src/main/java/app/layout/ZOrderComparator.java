/*
 * Orders TextItems by zIndex through AppUiHelpers.compareNullable; ItemRenderer uses it to set the
 * order in which text is drawn.
 */
package app.layout;

import app.editor.AppUiHelpers;

import app.template.TextItem;

import java.util.Comparator;

public final class ZOrderComparator implements Comparator {
   public final int compare(Object first, Object second) {
      return AppUiHelpers.compareNullable(((TextItem)first).zIndex, ((TextItem)second).zIndex);
   }
}
