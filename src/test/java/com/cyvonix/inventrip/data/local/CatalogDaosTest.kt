package com.cyvonix.inventrip.data.local

import com.cyvonix.inventrip.data.local.entity.*
import com.cyvonix.inventrip.data.local.entity.AppColorsEntity.AppColorVariantLocal as Variant
import com.cyvonix.inventrip.data.local.entity.DestinationEntity.TouristTypeLocal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Destinations and the lookup tables around them: geography, tourist types/networks, icons, colours, audio. */
@RunWith(RobolectricTestRunner::class)
class CatalogDaosTest : DbTest() {

    @Test
    fun geographyDaosStoreAndReadBack() = io {
        // The country and region rows point at the continent and country codes above through plain
        // string fields.
        val continents = listOf(ContinentsEntity("EU", ll("Europa")), ContinentsEntity("AS", ll("Asia")))
        val countries = listOf(CountriesEntity("ES", ll("España"), "EU", "ES"))
        val regions = listOf(RegionsEntity("MD", ll("Madrid"), "ES", "EU"))
        db.continentsDao().insertContinents(continents)
        db.countriesDao().insertCountries(countries)
        db.regionsDao().insertRegions(regions)
        // Compared as sets because two continents come back and the test does not fix their order.
        assertEquals(continents.toSet(), db.continentsDao().getContinents().toSet())
        assertEquals(countries, db.countriesDao().getCountries())
        assertEquals(regions, db.regionsDao().getRegions())
    }

    @Test
    fun destinationDaoStoresAndReadsBack() = io {
        // Every field is set, including the nested boundary, image URLs, labels and tourist types,
        // so each converter is exercised in one round trip. audios is explicitly null.
        val madrid = DestinationEntity(
            idImplan = 1, boundary = DestinationEntity.BoundaryLocal(-3.5, -3.9, 40.6, 40.3),
            description = listOf(DestinationEntity.DescriptionLocal("es", "auto", "Capital")), hasMap = true,
            idContinent = listOf("EU"), imagesBaseUrl = DestinationEntity.ImageUrlLocal("t", "e", "r", listOf("p1", "p2")),
            latitude = 40.4, longitude = -3.7, name = listOf(DestinationEntity.NameLocal("es", "", "Madrid", "madrid")),
            nameImplan = "madrid", routes = listOf(3, 4), touristTypes = listOf(TouristTypeLocal("city", "img")),
            trips = listOf(5), zoomLevel = 9, audios = null,
        )
        // Only the id, nameImplan and audios are set, which covers the all-defaults path.
        val bcn = DestinationEntity(2, nameImplan = "bcn", audios = listOf(7))
        db.destinationDao().insertDestinations(listOf(madrid, bcn))
        assertEquals(madrid, db.destinationDao().getDestinationById(1))
        // The filter matches on nameImplan: "madrid" is not in the list and "nowhere" matches
        // nothing, so only bcn comes back.
        assertEquals(listOf(bcn), db.destinationDao().getDestinationsByFilters(listOf("bcn", "nowhere")))
        assertEquals(setOf(madrid, bcn), db.destinationDao().getDestinations().toSet())
    }

    @Test
    fun touristTypeAndNetworkDaosStoreAndReadBack() = io {
        // beach passes the fourth constructor argument as true, while city leaves it at its
        // default.
        val beach = TouristTypeEntity("beach", "ic_beach", ll("Playa"), true)
        val city = TouristTypeEntity("city", "ic_city", ll("Ciudad"))
        db.touristTypeDao().insertTouristTypes(listOf(beach, city))
        assertEquals(setOf(beach, city), db.touristTypeDao().getTouristTypes().toSet())
        // The list overload returns only the types whose ids are given.
        assertEquals(listOf(beach), db.touristTypeDao().getTouristTypes(listOf("beach")))
        // Ids with no row, such as "none", are skipped rather than returned as null.
        assertEquals(listOf(city), db.touristTypeDao().getTouristTypeByIds(listOf("city", "none")))
        val network = TouristNetworkEntity("green", "ic_green", ll("Verde"), true)
        db.touristNetworkDao().insertTouristNetworks(listOf(network))
        assertEquals(listOf(network), db.touristNetworkDao().getTouristNetworks())
    }

    @Test
    fun joinTablesGenerateIdsAndClear() = io {
        val types = db.destinationTouristTypeDao()
        // Two rows built without an id, holding t0/u0 and t1/u1.
        types.insertDestinationTouristTypes(List(2) { DestinationTouristTypesEntity(nameImplan = "madrid", touristType = TouristTypeLocal("t$it", "u$it")) })
        // Ids are generated in insertion order starting from 1, because the database was recreated
        // for this test.
        assertEquals(listOf(1L, 2L), types.getAllDestinationTouristTypes()!!.map { it.id })
        // Index 1 is the second row inserted, which shows the nested tourist type survives the
        // converter.
        assertEquals(TouristTypeLocal("t1", "u1"), types.getAllDestinationTouristTypes()!![1].touristType)
        types.deleteDestinationTouristTypes()
        assertTrue(types.getAllDestinationTouristTypes()!!.isEmpty())
        val networks = db.destinationTouristNetworkDao()
        val row = DestinationTouristNetworksEntity(nameImplan = "madrid", touristNetwork = "green")
        // The same row inserted twice gives two rows, because each insert gets a fresh generated
        // id, so identical content is not deduplicated.
        networks.insertDestinationTouristNetworks(listOf(row, row))
        // Despite the name, this call returns a plain list that is compared directly.
        assertEquals(listOf(row.copy(id = 1), row.copy(id = 2)), networks.getAllDestinationTouristNetworksFlow())
        networks.deleteDestinationTouristNetworks()
        assertTrue(networks.getAllDestinationTouristNetworksFlow().isEmpty())
    }

    @Test
    fun iconAndAppColorsDaosStoreAndReadBack() = io {
        // museum sets every extras field, while park uses the default extras.
        val museum = IconsEntity("museum", "ic", "#fff", ll("Museo"), IconsEntity.ExtrasLocal(listOf("art", "history"), true, false, true))
        val park = IconsEntity("park", "ic_p", "#0f0", ll("Parque"))
        db.iconsDao().insertIcons(listOf(museum, park))
        assertEquals(setOf(museum, park), db.iconsDao().getAllIcons().toSet())
        assertEquals(listOf(park), db.iconsDao().getIconsByTypes(listOf("park")))
        // The colours table holds at most the row read by id, and it is empty before any insert,
        // so the read returns null.
        assertNull(db.appColorsDao().getAppColors())
        // Row id 1 with only a few palette and app variants set. The rest keep their defaults.
        val colors = AppColorsEntity(
            1, AppColorsEntity.AppColorsPaletteLocal(white = Variant("#000", "#fff"), red500 = Variant("#a00", "#f00")),
            AppColorsEntity.AppColorsAppLocal(primaryOrange = Variant("#c60", "#f80")),
        )
        db.appColorsDao().insertAppColors(colors)
        assertEquals(colors, db.appColorsDao().getAppColors())
    }

    @Test
    fun audioAndAudioTypeDaosStoreAndReadBack() = io {
        val file = AudioEntity.AudioFileLocal(AudioEntity.DurationLocal("s", 90), "es", "audio/mpeg", "http://x/a.mp3")
        // The second file is a copy with a null duration, to check that a nullable nested object
        // round-trips.
        val intro = AudioEntity("a1", tl("Intro"), tl("Desc"), listOf(file, file.copy(duration = null)), "es", "guide", tl("Hola"), "http://img", "2024-01-01", "madrid")
        val outro = intro.copy(identifier = "a2", files = emptyList())
        // The list insert and the single insert are both used, and together they store both
        // audios.
        db.audioDao().insertAudios(listOf(intro))
        db.audioDao().insertAudio(outro)
        // The unknown id "zz" is ignored, so only the two stored audios come back.
        assertEquals(setOf(intro, outro), db.audioDao().getAudiosByIds(listOf("a1", "a2", "zz")).toSet())
        assertEquals(intro, db.audioDao().getAudioById("a1"))
        // A missing id gives null rather than throwing.
        assertNull(db.audioDao().getAudioById("zz"))
        val guide = AudioTypeEntity("guide", tl("Guía"))
        val music = AudioTypeEntity("music", tl("Música"))
        db.audioTypeDao().insertAudioTypes(listOf(guide))
        db.audioTypeDao().insertAudioType(music)
        assertEquals(listOf(music), db.audioTypeDao().getAudioTypesByIds(listOf("music")))
        // Lookup by a single id still returns a list.
        assertEquals(listOf(guide), db.audioTypeDao().getAudioTypeById("guide"))
        assertEquals(setOf(guide, music), db.audioTypeDao().getAllAudioType().toSet())
    }

    @Test
    fun replaceStrategyOverwritesRowsWithTheSameKey() = io {
        val continents = db.continentsDao()
        continents.insertContinents(listOf(ContinentsEntity("EU", ll("Old")), ContinentsEntity("AS", ll("Asia"))))
        // "EU" is inserted again with a new label. The stored row is replaced, and "AS" is left
        // untouched.
        continents.insertContinents(listOf(ContinentsEntity("EU", ll("New"))))
        assertEquals(setOf(ContinentsEntity("EU", ll("New")), ContinentsEntity("AS", ll("Asia"))), continents.getContinents().toSet())
        val first = AppColorsEntity(1, AppColorsEntity.AppColorsPaletteLocal(), AppColorsEntity.AppColorsAppLocal())
        val second = first.copy(palette = AppColorsEntity.AppColorsPaletteLocal(white = Variant("#111", "#eee")))
        db.appColorsDao().insertAppColors(first)
        // Same id 1, so the second palette replaces the first.
        db.appColorsDao().insertAppColors(second)
        assertEquals(second, db.appColorsDao().getAppColors())
        val joins = db.destinationTouristNetworkDao()
        // The first insert gets generated id 1. The second insert passes id 1 explicitly, so it
        // replaces that row and leaves a single row with nameImplan "b".
        joins.insertDestinationTouristNetworks(listOf(DestinationTouristNetworksEntity(nameImplan = "a", touristNetwork = "n")))
        joins.insertDestinationTouristNetworks(listOf(DestinationTouristNetworksEntity(1, "b", "n")))
        assertEquals(listOf(DestinationTouristNetworksEntity(1, "b", "n")), joins.getAllDestinationTouristNetworksFlow())
    }
}
