/*
 * Declares OrderSummaryActivity as an empty class with no fields, methods or state.
 */
package app.lanvalor.com.com.view.ui.orders

class OrderSummaryActivity {
}
