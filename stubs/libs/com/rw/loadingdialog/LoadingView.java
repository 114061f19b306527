// Stand-in for LoadingDialog's LoadingView (com.rw.loadingdialog, not served here); the app only declares a field of this type.
package com.rw.loadingdialog;

public class LoadingView {
}
