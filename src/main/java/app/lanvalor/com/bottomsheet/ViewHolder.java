/*
 * Base class for sheets: stores the manager given at construction and one data item, leaving the
 * BottomSheetView methods to subclasses.
 */
package app.lanvalor.com.bottomsheet;

public abstract class ViewHolder<T> implements BottomSheetView<T> {

    private BaseManager baseManager;
    private T data;

    protected ViewHolder(BaseManager baseManager) {
        this.baseManager = baseManager;
    }

    public void setData(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public BaseManager getBaseManager() {
        return baseManager;
    }

}
