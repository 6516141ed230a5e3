// Stand-in for the eXo faces command portlet: render() uses the renderer that renderers.properties names; processAction(op) runs the listener kept under op, if any.
package org.exoplatform.faces.core.component;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.exoplatform.faces.core.event.ExoActionEvent;
import org.exoplatform.faces.core.event.ExoActionListener;
import org.exoplatform.faces.core.renderer.html.BorderDecorator;
import org.exoplatform.faces.core.renderer.html.HtmlBasicRenderer;

abstract public class UICommandPortlet {
  private String rendererType_ ;
  private Map listeners_ = new HashMap() ;

  /**
   * In this stub, setId, setClazz and setDecorator ignore their arguments, unlike the eXo
   * component, which keeps them.
   */
  public void setId(String id) { }
  public void setClazz(String clazz) { }
  public void setDecorator(BorderDecorator decorator) { }
  public void setRendererType(String type) { rendererType_ = type ; }
  public void addActionListener(Class listener, String action) { listeners_.put(action, listener) ; }
  abstract public String getFamily() ;

  public String render() throws Exception {
    Properties renderers = new Properties() ;
    renderers.load(UICommandPortlet.class.getResourceAsStream("/renderers.properties")) ;
    Class renderer = Class.forName(renderers.getProperty(getFamily() + "/" + rendererType_)) ;
    return ((HtmlBasicRenderer)renderer.newInstance()).encode(this) ;
  }

  public void processAction(String op) throws Exception {
    Class listener = (Class)listeners_.get(op) ;
    if(listener != null) ((ExoActionListener)listener.newInstance()).execute(new ExoActionEvent()) ;
  }
}
