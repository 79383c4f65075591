/*
 * Exercises the mod's items, event handlers and renderers through the Minecraft, Forge and Curios
 * types it compiles against. ModLoader.load for the client side runs once before any test, so
 * every test shares the registries, the event bus and the one static Minecraft instance, whose
 * renderers hold one model per arm shape. The helpers build a player on a server or client level
 * and equip pieces, either by using them or by writing the curios belt slot. They then read back
 * attributes, the health lost to a hit, or the cubes each render type recorded. Tests that move
 * the right arm pivot set it back to -5, since later tests draw with the same model.
 */
package com.valnorex.glovesnbelts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.valnorex.glovesnbelts.client.GlovesAndBeltsClient;
import com.valnorex.glovesnbelts.item.AccessoryType;
import com.valnorex.glovesnbelts.item.BeltItem;
import com.valnorex.glovesnbelts.item.BeltType;
import com.valnorex.glovesnbelts.item.GloveItem;
import com.valnorex.glovesnbelts.item.GloveType;
import com.valnorex.glovesnbelts.item.TacticalCurioItem;

import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Example;
import standin.ModLoader;
import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.CuriosRendererRegistry;
import top.theillusivec4.curios.client.render.CuriosLayer;

class GlovesAndBeltsTest {
	@BeforeAll
	static void load() throws Exception {
		ModLoader.load(Dist.CLIENT);
	}

	static Item item(String id) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation(GlovesAndBelts.MODID, id));
	}

	/**
	 * Equips each piece in the order given and fails the test with the id whose use returned
	 * false; returns the same player for chaining.
	 */
	static <P extends Player> P wearing(P player, String... ids) {
		for (String id : ids) assertTrue(player.use(new ItemStack(item(id))), id);
		return player;
	}

	/**
	 * A level built with false acts as the server side: the modifier test expects ticks here to
	 * apply worn traits, which a true level does not.
	 */
	static Player server(String... ids) {
		return wearing(new Player(new Level(false)), ids);
	}

	static AbstractClientPlayer client(String arms, String... ids) {
		return wearing(new AbstractClientPlayer(new Level(true), arms), ids);
	}

	/**
	 * Writes the belt slot directly, without use, and null empties it; the tick afterwards comes
	 * before callers read attributes.
	 */
	static void wearBelt(Player player, String id) {
		CuriosApi.getCuriosInventory(player).resolve().orElseThrow().setStackInSlot("belt", id == null ? null : new ItemStack(item(id)));
		player.tick();
	}

	static double value(Player player, Attribute attribute) {
		return player.m_21051_(attribute).getValue();
	}

	/**
	 * Hits for 10 and reports 20 minus the health left, assuming the default cap of 20; a 20% cut
	 * leaves 12 and gives 8.
	 */
	static float lost(Player player, DamageSource source) {
		player.hurt(source, 10);
		return 20 - player.m_21223_();
	}

	/**
	 * The cast holds because client players get a PlayerRenderer; every player with the same arm
	 * shape shares one renderer and model.
	 */
	static PlayerRenderer renderer(AbstractClientPlayer player) {
		return (PlayerRenderer) Minecraft.m_91087_().m_91290_().m_114382_(player);
	}

	/**
	 * RenderType and ResourceLocation are records, so a freshly built key equals the one the
	 * renderer drew into.
	 */
	static RenderType texture(String folder, String id) {
		return RenderType.m_110458_(new ResourceLocation("glovesnbelts", "textures/entity/" + folder + "/" + id + ".png"));
	}

	/**
	 * Returns the cubes of the first buffer drawn, or an empty list, so it counts on the glove
	 * being the only render type used.
	 */
	static List<float[]> firstPerson(AbstractClientPlayer player, boolean right) {
		Map<RenderType, VertexConsumer> drawn = Example.draw(buffer -> {
			if (right) renderer(player).renderRightHand(new PoseStack(), buffer, 0, player);
			else renderer(player).renderLeftHand(new PoseStack(), buffer, 0, player);
		});
		return drawn.isEmpty() ? List.of() : drawn.values().iterator().next().cubes;
	}

	@Test
	void loadingRegistersTheItemsAndTheTabInEnumOrder() {
		// The 20 items must be exactly the glove and belt types together; the loop ties each type
		// to its item, stack size 1 and rarity.
		assertEquals(20, ForgeRegistries.ITEMS.getValues().size());
		List<AccessoryType> types = Stream.concat(Stream.of(GloveType.values()), Stream.<AccessoryType>of(BeltType.values())).toList();
		for (AccessoryType type : types) {
			assertEquals(type, ((TacticalCurioItem) item(type.id())).accessory());
			assertEquals(1, item(type.id()).getMaxStackSize());
			assertEquals(type.rarity(), item(type.id()).getRarity());
		}
		CreativeModeTab tab = GlovesAndBelts.TAB.get();
		assertEquals("Gloves and Belts", tab.getDisplayName().getString());
		assertEquals(item("operator_gloves"), tab.getIconItem().m_41720_());
		// The tab must list every glove in enum order before every belt, matching the list built
		// above.
		assertEquals(types.stream().map(type -> item(type.id())).toList(), tab.getDisplayItems().stream().map(ItemStack::m_41720_).toList());
		for (BeltType belt : BeltType.values()) assertTrue(belt.matchingGlove().isPresent(), belt.id());
	}

	@Test
	void usingAPieceEquipsItInTheSlotItsTagGives() {
		Player player = server("night_ops_gloves", "driver_belt");
		assertEquals(GloveType.NIGHT_OPS, GloveItem.equippedOn(player).orElseThrow().type());
		assertEquals(BeltType.DRIVER, BeltItem.equippedOn(player).orElseThrow());
		assertFalse(player.use(new ItemStack(item("recon_gloves"))));
	}

	@Test
	void wornTraitsBecomeModifiersOnTheServerEndTickOnly() {
		Player player = server("arctic_gloves", "crimson_weave_belt");
		// A START phase tick event must leave the cap at 20; only after tick() does the belt's +2
		// show as 22.
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
		assertEquals(20, value(player, Attributes.f_22276_));
		player.tick();
		assertEquals(22, value(player, Attributes.f_22276_));
		assertEquals(1.15, value(player, ForgeMod.SWIM_SPEED.get()), 1e-9);
		Player client = client("default", "crimson_weave_belt");
		client.tick();
		assertEquals(20, value(client, Attributes.f_22276_));
	}

	@Test
	void swappingOrRemovingAPieceReplacesOrRemovesItsModifiersAndClampsHealth() {
		Player player = server("crimson_weave_belt");
		player.tick();
		// Health can reach 22 only under the raised cap; swapping to the breacher belt drops the
		// cap to 20, and health must be clamped down with it.
		player.m_21153_(22);
		wearBelt(player, "breacher_belt");
		assertEquals(20, value(player, Attributes.f_22276_));
		assertEquals(20, player.m_21223_());
		assertEquals(0.2, value(player, Attributes.f_22278_), 1e-9);
		wearBelt(player, null);
		assertEquals(0, value(player, Attributes.f_22278_));
	}

	@Test
	void driverBeltSpeedsUpSprintingOnlyWhileWorn() {
		Player player = server("driver_belt");
		player.setSprinting(true);
		player.tick();
		// 0.11 over the base 0.1 is a 10% sprint bonus; a tick without sprinting drops it, and
		// removing the belt mid-sprint drops it at once, with no tick.
		assertEquals(0.11, value(player, Attributes.f_22279_), 1e-9);
		player.setSprinting(false);
		player.tick();
		assertEquals(0.1, value(player, Attributes.f_22279_), 1e-9);
		player.setSprinting(true);
		player.tick();
		wearBelt(player, null);
		assertEquals(0.1, value(player, Attributes.f_22279_), 1e-9);
	}

	@Test
	void beltsCutTheDamageTheyGuardAgainstAndNoOther() {
		DamageSource projectile = new DamageSource(DamageTypeTags.f_268524_);
		DamageSource freezing = new DamageSource(DamageTypeTags.f_268419_);
		// Arctic removes all freezing damage, marksman cuts projectiles by 20% (10 to 8) and
		// operator cuts freezing by 8% (10 to 9.2); untagged hits, and recon against projectiles,
		// get no cut.
		assertEquals(0, lost(server("arctic_belt"), freezing));
		assertEquals(10, lost(server("arctic_belt"), new DamageSource()));
		assertEquals(8, lost(server("marksman_belt"), projectile));
		assertEquals(10, lost(server("marksman_belt"), freezing));
		assertEquals(9.2, lost(server("operator_belt"), freezing), 1e-5);
		assertEquals(10, lost(server("recon_belt"), projectile));
	}

	@Test
	void nightOpsBeltShortensFallsToNoLessThanZero() {
		Player player = server("night_ops_belt");
		// The belt takes 4 off each fall: 6 becomes 2, so damage is ceil((2 - 3) * 1) = -1 and
		// nothing is dealt, while without it ceil(3) = 3 hurts; 3 is kept at 0, not -1.
		assertFalse(player.causeFallDamage(6, 1));
		assertTrue(server().causeFallDamage(6, 1));
		LivingFallEvent fall = new LivingFallEvent(player, 6, 1);
		MinecraftForge.EVENT_BUS.post(fall);
		assertEquals(2, fall.getDistance());
		fall = new LivingFallEvent(player, 3, 1);
		MinecraftForge.EVENT_BUS.post(fall);
		assertEquals(0, fall.getDistance());
	}

	@Test
	void glovesWithAMiningBonusRaiseBreakSpeed() {
		// Dig speed 4 rises to 5 with breacher gloves (+25%) and to 4.48 with utility gloves
		// (+12%); operator gloves leave it at 4.
		assertEquals(5, server("breacher_gloves").getDigSpeed(4), 1e-5);
		assertEquals(4.48, server("utility_gloves").getDigSpeed(4), 1e-5);
		assertEquals(4, server("operator_gloves").getDigSpeed(4));
	}

	@Test
	void tooltipsAddTheBuffAndDescriptionOfModPiecesOnly() {
		// A mod piece adds a blue buff line and a gray description after its name; a plain item
		// gets only its name line.
		List<Component> lines = new ItemStack(item("recon_gloves")).getTooltipLines(null);
		assertEquals(List.of("Recon Gloves", "+0.5 Block Reach", "Light gloves for a long reach."),
				lines.stream().map(Component::getString).toList());
		assertEquals(ChatFormatting.BLUE, ((MutableComponent) lines.get(1)).getColor());
		assertEquals(ChatFormatting.GRAY, ((MutableComponent) lines.get(2)).getColor());
		assertEquals(1, new ItemStack(new Item(new Item.Properties())).getTooltipLines(null).size());
	}

	@Test
	void registeredLayersBakeAndOthersFail() {
		assertNotNull(Minecraft.m_91087_().m_167973_().m_171103_(GlovesAndBeltsClient.gloves("recon_gloves", true)));
		assertNotNull(Minecraft.m_91087_().m_167973_().m_171103_(GlovesAndBeltsClient.BELT));
		// A layer name with no registered definition must throw, as the model set does for any
		// missing layer.
		ModelLayerLocation unknown = new ModelLayerLocation(new ResourceLocation("glovesnbelts", "gloves"), "cape_wide");
		assertThrows(IllegalArgumentException.class, () -> Minecraft.m_91087_().m_167973_().m_171103_(unknown));
	}

	@Test
	void curiosLayerDrawsTheGloveOnTheParentsArmsAndTheBelt() {
		AbstractClientPlayer player = client("default", "recon_gloves", "utility_belt");
		// Moving the parent's right arm pivot to -6 shows the glove follows the parent model; it
		// is reset because the renderer is shared.
		renderer(player).m_7200_().f_102811_.x = -6;
		Map<RenderType, VertexConsumer> drawn = Example.draw(buffer ->
				new CuriosLayer<>(renderer(player)).render(new PoseStack(), buffer, 0, player));
		renderer(player).m_7200_().f_102811_.x = -5;
		assertEquals(List.of(texture("gloves", "recon_gloves"), texture("belts", "utility_belt")), List.copyOf(drawn.keySet()));
		assertEquals(2, drawn.get(texture("gloves", "recon_gloves")).cubes.size());
		// -9.3 is the -6 pivot plus a cube starting at -3, less the 0.3 grow.
		assertEquals(-9.3F, drawn.get(texture("gloves", "recon_gloves")).cubes.get(0)[0], 1e-5);
		assertEquals(1, drawn.get(texture("belts", "utility_belt")).cubes.size());
	}

	@Test
	void aNonHumanoidParentFollowsTheWearersBody() {
		AbstractClientPlayer player = client("default", "recon_gloves");
		EntityModel<LivingEntity> plain = new EntityModel<>() {
		};
		RenderLayerParent<LivingEntity, EntityModel<LivingEntity>> parent = () -> plain;
		ItemStack glove = new ItemStack(item("recon_gloves"));
		// The parent here is not humanoid, so the glove follows the wearer's own renderer: -7 plus
		// the cube's -3.3 gives -10.3.
		renderer(player).m_7200_().f_102811_.x = -7;
		Map<RenderType, VertexConsumer> drawn = Example.draw(buffer -> CuriosRendererRegistry.getRenderer(glove.m_41720_())
				.orElseThrow().render(glove, new SlotContext("hands", player, 0, false, true), new PoseStack(),
						parent, buffer, 0, 0, 0, 0, 0, 0, 0));
		renderer(player).m_7200_().f_102811_.x = -5;
		assertEquals(-10.3F, drawn.get(texture("gloves", "recon_gloves")).cubes.get(0)[0], 1e-5);
	}

	@Test
	void firstPersonDrawsTheGloveOnlyOnTheArmAskedAndCutForSlimArms() {
		AbstractClientPlayer player = client("default", "arctic_gloves");
		assertEquals(1, firstPerson(player, true).size());
		// Wide gives -5 + (-3 - 0.3) = -8.3 and slim gives -5 + (-2.5 - 0.3) = -7.8, the 4-wide
		// cube centred on the 3-wide arm; the left pivot at +5 gives positive x.
		assertEquals(-8.3F, firstPerson(player, true).get(0)[0], 1e-5);
		assertEquals(1, firstPerson(player, false).size());
		assertTrue(firstPerson(player, false).get(0)[0] > 0);
		assertEquals(-7.8F, firstPerson(client("slim", "arctic_gloves"), true).get(0)[0], 1e-5);
		// The y values differ because the slim arm's pivot sits at 2.5 instead of 2.
		assertNotEquals(firstPerson(player, true).get(0)[1], firstPerson(client("slim", "arctic_gloves"), true).get(0)[1]);
		assertTrue(firstPerson(client("default"), true).isEmpty());
	}

	@Test
	void everyTextureTheRenderersNameIsAResource() {
		for (Item item : ForgeRegistries.ITEMS.getValues()) {
			ResourceLocation texture = ((TacticalCurioItem) item).texture();
			assertNotNull(getClass().getClassLoader().getResource("assets/" + texture.namespace() + "/" + texture.path()), texture.toString());
		}
	}
}
