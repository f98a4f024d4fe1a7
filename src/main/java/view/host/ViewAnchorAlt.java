/*
 * A second empty final subclass of BaseView, separate in type from ViewAnchor but with no
 * behaviour of its own.
 */
package view.host;

import app.views.BaseView;

public final class ViewAnchorAlt extends BaseView {}
