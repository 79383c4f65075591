/*
 * Fills two enum maps with deferred item entries, one per glove and belt type, during static
 * initialization; the constructor attaches both deferred registers to the mod event bus, which
 * creates the items and the tab, and adds the common-setup listener. That listener then resolves
 * every entry and registers it with Curios, so entries are only read once registration has filled
 * them.
 */
package com.valnorex.glovesnbelts;

import com.valnorex.glovesnbelts.item.BeltItem;
import com.valnorex.glovesnbelts.item.BeltType;
import com.valnorex.glovesnbelts.item.GloveItem;
import com.valnorex.glovesnbelts.item.GloveType;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

/**
 * Main mod class. Registers one item per {@link GloveType} and
 * {@link BeltType} plus a single creative tab, and registers the items with
 * Curios.
 */
@Mod(GlovesAndBelts.MODID)
public class GlovesAndBelts {
	public static final String MODID = "glovesnbelts";

	private static final DeferredRegister<Item> ITEMS =
			DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
	private static final DeferredRegister<CreativeModeTab> TABS =
			DeferredRegister.create(Registries.f_279569_, MODID);

	/**
	 * EnumMap iterates in enum declaration order, so the creative tab and Curios registration
	 * follow the order of the type enums.
	 */
	private static final Map<GloveType, RegistryObject<GloveItem>> GLOVES = new EnumMap<>(GloveType.class);
	private static final Map<BeltType, RegistryObject<BeltItem>> BELTS = new EnumMap<>(BeltType.class);

	static {
		for (GloveType type : GloveType.values()) {
			// Gloves and belts share one register, so each type's id is a registry path and must
			// not repeat across both enums.
			GLOVES.put(type, ITEMS.register(type.id(), () -> new GloveItem(type)));
		}
		for (BeltType type : BeltType.values()) {
			BELTS.put(type, ITEMS.register(type.id(), () -> new BeltItem(type)));
		}
	}

	/**
	 * The icon and contents suppliers call get on registry entries, so they work only after the
	 * items are registered.
	 */
	public static final RegistryObject<CreativeModeTab> TAB = TABS.register("gloves", () ->
			CreativeModeTab.builder()
					.m_257941_(Component.m_237115_("itemGroup.glovesnbelts.gloves"))
					.m_257737_(() -> new ItemStack(GLOVES.get(GloveType.OPERATOR).get()))
					.m_257501_((parameters, output) -> {
						GLOVES.values().forEach(glove -> output.m_246326_(glove.get()));
						BELTS.values().forEach(belt -> output.m_246326_(belt.get()));
					})
					.m_257652_());

	/** Read-only view of the glove registry entries. */
	public static Map<GloveType, RegistryObject<GloveItem>> gloves() {
		// The view is read-only but backed by the live map.
		return Collections.unmodifiableMap(GLOVES);
	}

	/** Read-only view of the belt registry entries. */
	public static Map<BeltType, RegistryObject<BeltItem>> belts() {
		return Collections.unmodifiableMap(BELTS);
	}

	public GlovesAndBelts(FMLJavaModLoadingContext context) {
		IEventBus modBus = context.getModEventBus();
		// Both registers must be attached here, during construction, to take part in registration.
		ITEMS.register(modBus);
		TABS.register(modBus);
		modBus.addListener(this::commonSetup);
	}

	private void commonSetup(FMLCommonSetupEvent event) {
		event.enqueueWork(() -> {
			// Each item serves as both the registered item and its own curio implementation;
			// enqueueWork runs this on the main thread.
			GLOVES.values().forEach(glove -> CuriosApi.registerCurio(glove.get(), glove.get()));
			BELTS.values().forEach(belt -> CuriosApi.registerCurio(belt.get(), belt.get()));
		});
	}
}
