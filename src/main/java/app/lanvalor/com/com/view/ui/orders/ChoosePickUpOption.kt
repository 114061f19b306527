/*
 * Lets the user choose how to collect an order before opening PostOderActivity. It reads ORDER_ID
 * from the launching intent. Each of the two buttons forwards that ID together with a contactLess
 * flag: pickUpCode sends false and contactLess sends true.
 */
package app.lanvalor.com.com.view.ui.orders

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import app.lanvalor.com.R
import app.lanvalor.com.com.view.ui.VmHome.PostOderActivity
import app.lanvalor.com.databinding.ChoosePickupOptionBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class ChoosePickUpOption : Hilt_ChoosePickUpOption() {
    private lateinit var bindng: ChoosePickupOptionBinding

    private var orderId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindng = ChoosePickupOptionBinding.inflate(layoutInflater)
        setContentView(bindng.root)

        setSupportActionBar(findViewById(R.id.topAppBar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Choose Any One"
        supportActionBar?.subtitle = ""

        // If the extra is missing, calling toString on the nullable String stores the text "null"
        // rather than an empty value.
        orderId = intent.getStringExtra("ORDER_ID").toString()

        bindng.pickUpCode.setOnClickListener {
            val intent = Intent(this, PostOderActivity::class.java)
            intent.putExtra("ORDER_ID",orderId)
            intent.putExtra("contactLess",false)
            startActivity(intent)
        }

        bindng.contactLess.setOnClickListener {
            val intent = Intent(this, PostOderActivity::class.java)
            intent.putExtra("ORDER_ID",orderId)
            intent.putExtra("contactLess",true)
            startActivity(intent)
        }
    }

    /**
     * The toolbar's up arrow finishes this screen, which returns to the previous activity on the
     * back stack.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            android.R.id.home -> {
                finish ()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
