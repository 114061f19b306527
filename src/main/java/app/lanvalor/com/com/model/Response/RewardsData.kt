/*
 * Carries one level's reward summary decoded by Gson: the level's id, name and image, two
 * milestone counts, days left, a machine id, a balance and a list of LevelRewards. Unlike Reward,
 * none of its fields is declared nullable.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RewardsData(
	@Expose
	@SerializedName("levelImage" ) val levelImage : String,
	@Expose
	@SerializedName("levelId" ) val levelId : Int,
	@Expose
	@SerializedName("levelName" )val levelName : String,
	@Expose
	@SerializedName("totalMilestones" ) val totalMilestones : Int,
	@Expose
	@SerializedName("currentLevelMilestoneCount") val currentLevelMilestoneCount : Int,
	@Expose
	@SerializedName("daysLeft" )val daysLeft : Int,
	@Expose
	@SerializedName("machineId" ) val machineId : Int,
	@Expose
	@SerializedName("levelRewards" ) val levelRewards : List<LevelRewards>,
	@Expose
	@SerializedName("balance" ) val balance : Double
)
