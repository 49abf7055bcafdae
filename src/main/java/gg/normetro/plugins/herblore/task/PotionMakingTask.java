/*
 * Automates one herblore step per execute call: with the production dialog open it picks the
 * previous option, while a recent local animation is under six ticks old it waits, and otherwise
 * it uses one ingredient on another. The event handlers keep the tick counter, the last busy tick
 * and the stage, potion and herb settings that useIngredients reads.
 */
package gg.normetro.plugins.herblore.task;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.plugins.herblore.HerbloreConfig;
import gg.normetro.plugins.herblore.SquireHerblore;

import net.runelite.api.Item;
import net.runelite.api.ItemID;
import net.runelite.api.events.AnimationChanged;
import net.runelite.api.events.GameTick;
import net.runelite.client.eventbus.Subscribe;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.widgets.Production;

@TaskDesc(name = "Making potions", register = true)
public class PotionMakingTask extends HerbloreTask
{

	private Potion potion;
	private Herb herb;

	/**
	 * If lastTick is 10 and tickCount is 15, the gap of 5 is under 6, so execute waits and returns
	 * false because 15 differs from 10.
	 */
	private static final int MAX_DELAY_TICKS = 6;

	private HerbloreMethod stage;

	private int lastTick;
	private int tickCount;

	@Override
	public boolean execute()
	{
		if (Production.isOpen())
		{
			Production.choosePreviousOption();
			// Marking this tick opens the wait window, so the next calls do not use ingredients
			// again while the batch runs.
			lastTick = tickCount;
			return true;
		}
		else if (tickCount - lastTick < MAX_DELAY_TICKS)
		{
			// Still busy from a recent animation; only report activity on the tick it was seen
			return tickCount == lastTick;
		}
		
		return useIngredients();
	}

	@Subscribe
	public void onSettingsChanged(HerbloreTaskProgressEvent e)
	{
		stage = e.getMethod();
		potion = e.getPotion();
		herb = e.getHerb();
	}

	@Subscribe
	public void onAnimationChanged(AnimationChanged e)
	{
		if (e.getActor() != Players.getLocal())
		{
			return;
		}
		
		// Only a non-idle animation restarts the wait window, since -1 is the idle animation.
		if (e.getActor().getAnimation() != -1)
		{
			lastTick = tickCount;
		}

	}

	@Subscribe
	public void onGameTick(GameTick e)
	{
		tickCount++;
	}

	@Inject
	public PotionMakingTask(SquireHerblore plugin, HerbloreConfig config)
	{
		super(plugin, config, HerbloreMethod.MAKE_UNF_POTS, HerbloreMethod.FINISH_POTS, HerbloreMethod.ALL_STAGES,
				HerbloreMethod.ALL_STAGES_ALL_HERBS);
		// stage stays null until a progress event arrives, and then useIngredients matches neither
		// branch and returns false.
		herb = config.herb();
		potion = config.potion();
	}

	private boolean useIngredients()
	{
		Item first = null;
		Item second = null;
		if (stage == HerbloreMethod.MAKE_UNF_POTS)
		{
			first = Inventory.getFirst(herb.getCleanId());
			second = Inventory.getFirst(ItemID.VIAL_OF_WATER);
		}
		else if (stage == HerbloreMethod.FINISH_POTS)
		{
			// Each herb ingredient overwrites first, so it comes from the last one that maps
			// to a Herb.
			for (int id : potion.getIngredients().keySet())
			{
				Herb h = Herb.forId(id);
				if (null == h)
				{
					continue;
				}
			
				first = Inventory.getFirst(h.getGrimyId(), h.getCleanId());
			}

			if (null == first)
			{
				// With no herb in the inventory, any ingredient id is tried, or -1 when the potion
				// has none.
				first = Inventory.getFirst(potion.getIngredients().keySet().stream().findAny().orElse(-1));
			}

			// The lambda below needs an effectively final copy, since first is reassigned.
			Item chosen = first;
			if (null == chosen)
			{
				return false;
			}
			
			// Picks the first inventory item whose id is another ingredient of the potion, so an
			// item is never used on one with its own id.
			second = Inventory.getFirst(item ->
				potion.getIngredients().keySet().stream()
					.filter(id -> id != chosen.getId())
					.anyMatch(id -> id == item.getId())
			);
		}
		
		if (null != first && null != second)
		{
			first.useOn(second);
			return true;
		}

		return false;
	}
}
