// Stand-in for the eXo border decorator: it keeps nothing and draws no frame.
package org.exoplatform.faces.core.renderer.html;

public class BorderDecorator {
  public BorderDecorator(String style) { }
}
