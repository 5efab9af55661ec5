/*
 * Fills the Spanish charade table "es" with rows. Each block builds a Charade from a drawable id,
 * a second integer, a title, a description, a category text joined from localized strings, a play
 * hint and a word list, then turns it into column values with CharadeDAO.prepareValues and passes
 * them to SQLiteDatabase.insert. implementList is the entry point: it inserts its fixed rows with
 * second argument 0, then the two rows that depend on the device region, and finally calls
 * implementeExtraList for the rows with second argument 1. Every method reads category strings
 * through the shared static res, and the two region methods pick their lists from the current
 * locale.
 */
package net.milanex.charadesapp.dao.Insertion;

import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.activities.MainActivity;
import net.milanex.charadesapp.dao.CharadeDAO;
import net.milanex.charadesapp.model.Charade;

/**
 * Holds no instance state: every member is static, so callers use it through the class name, and
 * the only state the methods share is res. The methods build no objects of their own beyond the
 * Charade passed to each insert, and they return nothing, so the database handle passed in is the
 * only way their work becomes visible.
 */
public class InsertDorlaviaEs {

    /**
     * Resolved once, when the class is first initialized, from MainActivity.context, so that
     * static field must already hold a context at that moment. If it were null, getResources would
     * throw a NullPointerException inside static initialization, which Java reports as
     * ExceptionInInitializerError, and later uses of the class fail with NoClassDefFoundError.
     * Every category text in all four methods goes through this object, while the two region
     * methods read the locale from MainActivity.context again each time they run.
     */
    private static Resources res = MainActivity.context.getResources();

    /**
     * Inserts the rows one at a time into table "es" in the order they are written, then the
     * Youtubers and Famosos rows, then the extra group. Each insert returns the new row id or -1
     * on error, and that value is discarded, so a failed row is skipped without notice and the
     * later rows still go in. Passing null as the second insert argument means every row relies on
     * prepareValues supplying at least one column. Nothing here opens a transaction or checks for
     * existing rows, so grouping the inserts and preventing duplicates on a repeat call are up to
     * the caller and the table definition.
     */
    public static void implementList(SQLiteDatabase db) {
        //Actions
        db.insert("es", null, CharadeDAO.prepareValues(new Charade(R.drawable.ic_act, 0, "Actuar",
                "¿Yo estoy leyendo? ¿Leyendo un libro? Estoy leyendo una revista! " +
                        "Deja que tus amigos hacen mimos y tratan de adivinar o que estas en tu frente",
                res.getString(R.string.category_es_action), "Bien... Hacen mimos! :)", "Envío de besos , Jugando a los bolos , Lectura , Baño , Hacer la barba , " +
                "Golpeando una bola , Comer , Batimiento , El tomar té de , Peinar el cabello , Indiferente , Asustar , Silbar" + " , " + "Necesidad de ir al baño , Usar la computadora , Comer algo picante , En el autobús , Caminando sobre el suelo caliente , Rascar , Comer una pizza , " +
                "Abrazar a alguien que no le gusta , Dormir , Comer algo muy caliente , tocando algo muy caliente , " +
                "que tiene una pesadilla , el envío de mensajes de texto , ver una película , comer helado , frío , Buscando la Luna" + " , " + "Dar flores , Beber algo muy frío , Saltar la cuerda , Hacer ejercicio , " +
                "Bailar , Haciendo un examen , Conducir , Canto , Jugar online , Escuchar música , Despertar , Jugar con un perro" + " , " + "Educar , Vista , Prevenir , Modificar , Aclarar , Estimular , Lectura , Confrontar , Borrar"
                + " , " + "Interpretar , Scan , Conceptualizar , Proteger , Saludar , Interino , Determinar , Escribir")));

        //Games
        db.insert("es", null, CharadeDAO.prepareValues(new Charade(R.drawable.ic_games, 0, "Juegos",
                "Mario, Sonic, Uncharted y mucho más! Los mejores juegos de todos los tiempos para que adivine!",
                res.getString(R.string.category_es_games) + ", " + res.getString(R.string.category_es_to_imitate),
                "Imitar a los personajes o cantar la canción de apertura.", "nd")));

        //Game of Thrones
        db.insert("es", null, CharadeDAO.prepareValues(new Charade(R.drawable.ic_tv, 0, "Game of Thrones",
                "Majestad, esta charada contiene los caracteres, casas y lugares para adivinar!",
                res.getString(R.string.category_es_series) + ", " + res.getString(R.string.category_es_tv),
                "Describir o imitar a los personajes.", "nd")));

        //TWD
        db.insert("es", null, CharadeDAO.prepareValues(new Charade(R.drawable.ic_twd, 0, "The Walking Dead",
                "\"Busque el flores Lizzie...\"\nSus personajes favoritos y algunos lugares de adivinar!",
                res.getString(R.string.category_es_series) + ", " + res.getString(R.string.category_es_tv),
                "Describir o imitar a los personajes.", "nd")));

        //Cartoons
        db.insert("es", null, CharadeDAO.prepareValues(new Charade(R.drawable.ic_cartoon, 0, "Dibujos",
                "Scooby Doo, Tom y Jerry, Bob Esponja y mucho más! Dibujos animados de todas las edades de adivinar!",
                res.getString(R.string.category_es_cartoons) + ", " +
                        res.getString(R.string.category_es_tv) + ", " +
                        res.getString(R.string.category_es_to_imitate),
                "Trate de describir o imitar a los personajes.",
                "Los Simpsons , Tom y Jerry , Los Picapiedra , Bob Esponja , Avatar: la leyenda de Aang , " +
                        "El Laboratorio de Dexter , Pokémon , Los Supersónicos , Las chicas superpoderosas o \n" +
                        "Las supernenas ,  La Pantera Rosa , Pinky y Cérebro , Dragon Ball , Hey Arnold! , Kim Possible , " +
                        "Johnny Bravo , X-Men , Hora de aventura , Danny Phantom , Scooby-Doo , Samurai Jack , Los Smurfs , " +
                        "Alvin y las Ardillas , CatDog , La leyenda de Korra ," +
                        " Doug , Ben 10 , Las Aventuras De Jackie Chan , Aladdin , Droopy Dog , Jimmy Neutrón: El niño genio , " +
                        "Kung Fu Panda , Rugrats , Rocket Power , Ed, Edd y Eddy , Hi Hi Puffy AmiYumi , " +
                        "Soy la Comadreja o\nSoy Comadreja , Robotomy , Coraje, el perro cobarde , Winnie-the-Pooh , " +
                        "Tres espías sin límite , Hamtaro , Digimon , Los Padrinos Mágicos , Pájaro Loco , Chip y Dale al rescate , Pucca , " +
                        "La Pequeña Lulú , La Liga de la Justicia")));


        //Series
        db.insert("es", null, CharadeDAO.prepareValues(new Charade(R.drawable.ic_tv, 0, "Series",
                "Trata de adivinar la mejor serie de televisión internacional! Más de 50 series de adivinar!",
                res.getString(R.string.category_es_series) + ", " +
                        res.getString(R.string.category_es_tv),
                "Imitar a los personajes o cantar la canción de apertura.", "nd")));

        //Music
        db.insert("es", null, CharadeDAO.prepareValues(new Charade(R.drawable.ic_music, 0, "Músicos",
                "Rihanna a Bon Jovi, Katy Perry al Nirvana, los músicos más populares del planeta para que usted pueda adivinar!",
                res.getString(R.string.category_es_famous) + ", " +
                        res.getString(R.string.category_es_music) + ", " +
                        res.getString(R.string.category_es_to_sing),
                "Imitar el cantante o cantar una de sus canciones.", "nd")));

        //Animals
        db.insert("es", null, CharadeDAO.prepareValues(new Charade(R.drawable.ic_animals, 0, "Animales",
                "León, Hipopótamo, Perro y varios otros! Animales e insectos más populares para aciertas!",
                res.getString(R.string.category_es_to_imitate) + ", " + res.getString(R.string.category_es_others),
                "Tratar de imitar al animal.",
                "Caimán , Alpaca , Hormiga , Antílope , Bate , Soportar , Abeja , Pájaro , Búfalo , Mariposa , " +
                        "Camello , Gato , Guepardo , Chimpancé , Chinchilla , Coyote , Cocodrilo ,  " +
                        "Delfín , Culo , Libélula , Pato , Águila , Elefante , Halcón , Pinzón , Pescado , " +
                        "Flamenco , Zorro , Sapo , Panda Gigante , Jirafa , Gorila , Hámster , Gavilán , Cuervo , Hipopótamo , " +
                        "Caballo , Hiena , Jaguar , Agua viva , Canguru , Leopardo , Mono , Ratón , Mosquito , Búho , " +
                        "Pantera , Pingüino , Cerdo , Oso polar , Perro , Conejo , Mapache , Vaca , Rinoceronte , Tiburón , " +
                        "Serpiente , Tortuga , Lobo , León , Tigre , Ballena , Calamar , Pulpo , Estrella de Mar , Lombriz , " +
                        "Armadillo , Buey , Oveja , Cerdito , Hurón , Los conejillos de Indias , Yegua , Hummingbird , " +
                        "Pez payaso , Zopilote , Pollo , Polluelo , Gallo , Avestruz , Barata , Aranha , Escorpión , Mariquita , " +
                        "Leopardo , Ciervo , Guacamayo , Gaviota , Pato , Geco , Tucán , Zarigüeya , Cebra , Loro , Sello , " +
                        "Bicho-Pereza , Avispa , Escarabajo")));

        //Pokemon
        db.insert("es", null, CharadeDAO.prepareValues(new Charade(R.drawable.ic_pokemon, 0, "Pokémon",
                "\"- Prepárense para los problemas!" +
                        "\n- Y más vale que teman!" +
                        "\n-  ¡Para proteger el mundo de la devastación! [...]\"\n" +
                        "Más de 50 personajes de Pokemon de adivinar! ",
                res.getString(R.string.category_es_cartoons) + ", " +
                        res.getString(R.string.category_es_animes) + ", " +
                        res.getString(R.string.category_es_to_imitate),
                "Imitar el Pokémons y personagens.", "nd")));

        //HP
        db.insert("es", null, CharadeDAO.prepareValues(new Charade(R.drawable.ic_harrypotter, 0, "Harry Potter",
                "Más de 50 personajes y hechizos para que adivine!",
                res.getString(R.string.category_es_movies),
                "Describir o imitar a los personajes.", "nd")));

        //Famous
        db.insert("es", null, CharadeDAO.prepareValues(new Charade(R.drawable.ic_famous, 0, "Celebridades",
                "De Rihanna a Bon Jovi, de Katy Perry a Nirvana. Las celebridades más populares en el mundo para que usted pueda adivinar..",
                res.getString(R.string.category_es_famous),
                "Describir o imitar a las celebridades.", "nd")));

        //Objects
        db.insert("es", null, CharadeDAO.prepareValues(new Charade(R.drawable.ic_objects, 0, "Objetos",
                "Esta es una pluma? Un lápiz? Ah San lápiz de color !! Volante, Yoyo y varios otros objetos!",
                res.getString(R.string.category_es_others),
                "Describir o imitar a los objetos.", "Tabla , Libro , Escritorio , Silla" +
                " , Goma , Lápiz , Pluma , Lápiz de color , Tijeras , Pegamento , Regla , Mochila , " +
                "Smartphone , TV , Llaves , Pelota , Peine , Espejo , Mantel , Tenedor , Cuchara , Cuchillo , " +
                "Placa , Pot , Estufa , Zapatos , Quantes , Pantalones , Botella , Gafas , Vidrio , " +
                "Auricular , Sierra , Divisa , Monedero , Ducha , Sombrero , Gorra , Sofá , Hoja , " +
                "Alfombra , Medias , Manta , Almohada , De lunares Gude , Jugar , Volante , Arriba , " +
                "Pipa , Teclado , Collar , Mouse , Campana , Llavero , Caja de sonido , Deslizador , " +
                "Lápiz de Labios , Gafas de Sol , Bikini , Botella , Escoba , Jaula de Pájaros , " +
                "Cargador de Celular , Yoyo , Hisopo , Jabón , Hilo Dental , Lavadora , Secador de pelo , " +
                "Rodó , Paraguas , Guantes de boxeo")));

        //Countries
        db.insert("es", null, CharadeDAO.prepareValues(new Charade(R.drawable.ic_countries, 0, "Países",
                "Se habla Inglés? Español? Um .. Oh tal vez México? Argentina? Yeee! Más de 50 países para que adivine!",
                res.getString(R.string.category_es_others),
                "Trate de describir lo país.", "Afganistán , Angola , Argelia , Argentina , Australia , Austria , Bahamas ," +
                " Bolivia , Brasil , Canadá , Chile , China , Colombia , Costa Rica , Egipto , Finlandia , Francia , Georgia , " +
                "Alemania , Grecia , Haití , Hong Kong , India , Indonesia , Italia , " +
                "Jamaica , Japón , Jordania , Liberia , Malasia , México , Marruecos , Corea del Norte , " +
                "Panamá , Paraguay , Perú , Filipinas , Portugal , Rumania , Rusia , Sudáfrica , Corea del Sur , " +
                "España , Taiwán , Tailandia , Reino Unido , Estados Unidos de América , " +
                "Uruguay , Venezuela")));

        //Jobs
        db.insert("es", null, CharadeDAO.prepareValues(new Charade(R.drawable.ic_jobs, 0, "Profesiones",
                "Bomberos, cantantes, escritorios y mucho más! Más de 40 profesiones para adivinar!",
                res.getString(R.string.category_es_others),
                "Trate de describir la profesión.", "Contador , Actor , Poseedor de Animales , " +
                "Arqueólogos , Artista , Deportista , Mecánico de coches , Carpintero , Ingeniero civil , Gerente , " +
                "Ingeniero en Informática , Sistemas de desarrollador , Bailarín , Administrador de base de datos , " +
                "Dentista , Diseñador , Doctor , Redactor , Ingeniero eléctrico , Electricista , Granjero , Diseñador de moda , " +
                "Bombero , Formadores y profesores de gimnasia , Asistente médico , Especialistas en recursos humanos , " +
                "Juez , Abogado , Ciencias del Mar , Matemáticos , Músico , Nutricionista , Farmacéutico , Piloto , " +
                "Oficial , Director , Psicólogo , Periodista , Secretario , Profesor , Veterinaria , Sitios para desarrolladores , Escritor")));

        //Food
        db.insert("es", null, CharadeDAO.prepareValues(new Charade(R.drawable.ic_food, 0, "Comidas",
                "Helados, pasteles, tortas, en colores pastel y mucho más! Más de 90 alimentos para adivinar!",
                res.getString(R.string.category_es_others),
                "Trate de describir o imitar la forma de comer la comida.", "Pan , Huevos , Verduras , Carne , Cereales , Mariscos , Wasabi , " +
                "Cheeseburger , Pie , Sándwiches , Ensalada , Galletas , Sopa , Manzanas , Plátano , Moras , Cerezas , Lima , " +
                "Azufaifo , Mango , Naranja , Melocotón , Tomate , Helado , Queso , Palomitas de maíz , " +
                "Patata , Cebolla , Pimiento , Champiñones , Brócoli , Yogurt , Leche , Pizza , " +
                "Pollo , Pasta , Hamburguesas , Bocadillos , Pera , Tocino , Pastel , " +
                "Pescado , Hot Roll , Sushi , Coxinha , Pan , Zanahoria , Costilla , Chips , " +
                "Popsicle , Lechuga , Quayaba , Limón , Paçoca , Churros , En colores pastel , Pastas , Mermelada , " +
                "Pancho , Nachos , Arroz , Miolho , Pastel de zanahoria , Huevo de Pascua , Huevo frito , " +
                "Chocolate , Patty , Kibe , Stroganoff , Farofa , Kissy , Tacos , Pastel de limón , " +
                "Batido de leche , Miojo , Remolacha , Jamón y queso , Jamón , Sandía , Melón , Kiwi , " +
                "Piruleta , Chicle , Dulces , Pastel de queso , Carne seca , Pollo frito , " +
                "Lasaña , Crepe , Perú , Mayonesa , Chop , Chuleta , Sueño , Pudín , Soda , Jugo , " +
                "Agua de coco , Nueces , M&M , Chocolate , Merienda natural , Rallado")));

        //Songs
        db.insert("es", null, CharadeDAO.prepareValues(new Charade(R.drawable.ic_music, 0, "Música Actual",
                "\"You see me I be\n" +
                        "Work, work, work, work\n" +
                        "Work, work\n" +
                        "You see me\n" +
                        "Do me dirt, dirt, dirt, dirt\"\n" +
                        "Bien... tengo que decir algo? Las canciones más populares internacionales de adivinar!",
                res.getString(R.string.category_es_music) + ", " +
                        res.getString(R.string.category_es_to_sing),
                "Cantar la canción sin decir su nombre.", "nd")));

        //Superheroes
        db.insert("es", null, CharadeDAO.prepareValues(new Charade(R.drawable.ic_superheroes, 0, "Superhéroes",
                "¿Te gusta superhéroes? Más de 70 para que adivine!",
                res.getString(R.string.category_es_to_imitate) + ", " +
                        res.getString(R.string.category_es_cartoons) + ", " +
                        res.getString(R.string.category_es_movies),
                "Describir o imitar a los héroes.", "Abyss , Adam Warlock , Ángel , Ant-Man , Antorcha Humana , " +
                "Aquiles , Araña de Acero ,  Arsenal , Ass-Kicker , Avispa , Bala de Cañón , Balder , " +
                "Belasco , Bestia , Bishop , Blade , Blink , Bruja Escarlata , Bucky ,  Cable , Cachorro , Caliban , " +
                "Callisto , Cameron Hodge , Capitán América , Capitán Marvel , Chamber , Charles Xavier , Cíclope , " +
                "Daredevil , Darkhawk , Deadpool , Depredador X , Doctor Strange , Echo , El Olvidado , Elektra Natchios , " +
                "Emma Frost , Escorpión , Escuadrón Alfa , Espectro , Falcon , Fénix , Gambito , Gata Negra , Groot  , " +
                "Guardián , Hulk , Iceman , Iron Man ,  Kick-Ass , Juggernaut , Jessica Jones , Kitty Pryde , Luke Cage , Meggan , " +
                "Mujer Invisible , Mystique , Nick Fury , Nightcrawler , Pantera Negra , Psylocke , Quicksilver  , Rocket Raccoon , Spider-Man , " +
                "Thing , Viuda Negra , Wolverine , X-23 , Aquaman , Atom , John Constantine , Encantadora , Firestorm , Los Perdedores , " +
                "Lori Lemaris , Shazam , Batman , Superman , Batgirl")));

        //Rock Songs
        db.insert("es", null, CharadeDAO.prepareValues(new Charade(R.drawable.ic_music, 0, "Músicas Rock",
                "AC / DC, Nirvana, Iron Maiden y mucho más! Las 50 mejores canciones de rock para que usted pueda adivinar!",
                res.getString(R.string.category_es_music) + ", " +
                        res.getString(R.string.category_es_to_sing),
                "Cantar o susurrar música sin pronunciar su nombre.", "nd")));

        //NBA Teams
        db.insert("es", null, CharadeDAO.prepareValues(new Charade(R.drawable.ic_sports, 0, "Equipos de NBA",
                "Boston Celtics, Knicks de Nueva York, Atlanta Hawks y mucho más! Se puede adivinar todos los equipos de la NBA?",
                res.getString(R.string.category_es_sport),
                "Tente descrever o time.", "nd")));

        //Supernatural
        db.insert("es", null, CharadeDAO.prepareValues(new Charade(R.drawable.ic_tv, 0, "Sobrenatural",
                "Los hermanos Winchester y otros personajes para adivinar!",
                res.getString(R.string.category_es_series) + ", " +
                        res.getString(R.string.category_es_tv),
                "Describir o imitar a los personajes.", "nd")));

        //Apps
        db.insert("es", null, CharadeDAO.prepareValues(new Charade(R.drawable.ic_apps, 0, "Apps Populares",
                "Las aplicaciones más populares en el mundo para que usted pueda adivinar!",
                res.getString(R.string.category_es_technology),
                "Trate de describir la aplicación.", "nd")));

        //Infantil Movies
        db.insert("es", null, CharadeDAO.prepareValues(new Charade(R.drawable.ic_movies, 0, "Películas Infant.",
                "Toy Story, Madagascar, Pinocho y mucho más! Las películas infantiles más populares para que usted pueda adivinar!",
                res.getString(R.string.category_es_movies) + ", " +
                        res.getString(R.string.category_es_cartoons),
                "Describir o imitar a los personajes.", "El mago de Oz , E. T., el extraterrestre , Inside Out , Blanca nieves y los 7 enanitos , " +
                "Toy Story , Up , Buscando a Nemo , Pinocchio , La Gran Aventura LEGO , " +
                "Monstruos, S.A. , Bichos: una aventura en miniatura , El Libro de la selva , " +
                "Milagro en la calle 34 , Ratatouille , Cómo entrenar a tu dragón , Los Increíbles , La Fuga de las Galinhas , " +
                "101 Dálmatas , Paddington , Los Muppets , El gigante de hierro , La Bella y la Bestia , La Canción del Mar , " +
                "El Rey Leon , Encantada , Fantástico Sr. Fox o\nEl Fantástico Sr. Zorro , Aladdin , Coraline , Frozen , Mini espías , " +
                "Ponyo , Big Hero 6 , Shrek , Kung Fu Panda , The Karate Kid , Ralph el Demoledor , Cenicienta , " +
                "Mulan , Elf , La princesa y el sapo , Zootropolis , Buscando a Dory , La Sirenita , Bolt , Las aventuras de Alicia en \n" +
                "el país de las maravillas , Doug , Tarzan , Madagascar")));

        //Movies
        db.insert("es", null, CharadeDAO.prepareValues(new Charade(R.drawable.ic_movies, 0, "Películas",
                "Titanic, X-men, Alien e mais!\nOs Filmes mais populares de todos os tempos!",
                res.getString(R.string.category_es_movies) + ", " +
                        res.getString(R.string.category_es_cartoons),
                "Describir la película o imitar a los personajes.", "Ant-Man o Hombre hormiga , Mad Max , Jurassic World , Titanic , Gremlins , " +
                "Sueños de libertad o \nEscape a la libertad , Shrek , El padrino , Annie , " +
                "Alien , Las Crónicas de Narnia , El mago de Oz , Buenos muchachos , El Cisne negro ," +
                " El origen , Argo , Django sin cadenas , La vida de Pi , Psicosis , El hombre de hierro , " +
                "El Señor de los Anillos ,  Los juegos del destino , El club de la pelea , Braveheart , " +
                "Los pájaros , Tiburón , Kung-Fu Panda , Aladdin , El Rey Leon , Los infiltrados , " +
                "Bestias del sur salvaje , El cazador y la reina del hielo , Lincoln  , La Sirenita , " +
                "La última noche \nde la humanidad , Anna Karenina , 007: Operación Skyfall , Juegos Mortales , " +
                "Los Cazafantasmas , El diablo viste a la moda , El diario de Bridget Jones , Batman , Toy Story , " +
                "Matrix , Mi pobre angelito , Click , La Saga Crepúsculo , Ni Idea , X-Men , Papá por siempre , " +
                "Forrest Gump , American beauty , 300 , Mulan , Star Wars , Las aventuras de Alicia en \nel país de " +
                "las maravillas , Vida de Inseto , El gigante de hierro , La Bella y la Bestia , Maze Runner: El corredor\n" +
                " del laberinto , Maléfica , E. T., el extraterrestre , Inside Out , Buscando a Nemo , Pinocchio , La Gran Aventura LEGO , Monstruos, S.A. , Cómo entrenar a tu \ndragón , Los Increíbles")));

        //Disney Characters
        db.insert("es", null, CharadeDAO.prepareValues(new Charade(R.drawable.ic_disney, 0, "Person. Disney",
                "Aladdin, Alice, Mickey y mucho más!\n" +
                        "Los personajes más populares de Disney de todas las edades!",
                res.getString(R.string.category_es_movies) + ", " +
                        res.getString(R.string.category_es_cartoons),
                "Describir o imitar a los personajes.", "Bella , Bestia , Gaston , Lumiere , Chip , " +
                "Ariel , Sebastian , Flounder , Principe Eric , Max , El Rey Triton , Ursula , Simba , Nala , Sarabi , " +
                "Mufasa , Zasu , Scar , Las Hienas , Timon , Pumba , Rafiki , Blanca Nieves , Tontin , Grunon , Feliz , " +
                "Dormilon , Timido , La Madrastra , Aladin , Jazmin , El Sultan , Jafar , Jago , Raja , El Genio , La Alfombra , Abú , Woody , Buzz Lightyear , " +
                "Rex , Sr. Cara de Papa , Andy , Sid , Jessie , El " +
                "Capataz , Tiro Al Blanco , El Papa de Buzz , Hercules , Megara , Fil , Pegaso , Zeus , Ades , Panico , Pena , Narciso , Mulan , Musu , Can , Hermanito , La Abuela , El grillo , Mickey , Minnie , " +
                "Pluto , Maléfica , Alice")));

        //Kids
        db.insert("es", null, CharadeDAO.prepareValues(new Charade(R.drawable.ic_kids, 0, "Para Ñinos",
                "Juguetes, niños Films, Animales y más populares para los niños! reducido nivel de dificultad!",
                res.getString(R.string.category_es_action) + ", " +
                        res.getString(R.string.category_es_others),
                "Describir o imitar a los elementos.",
                "Ball , Pipa , Peonza , Botella , Juguetes , Carrito de Mano , Hula Hoop , " +
                        "Bicicletas , Scooters , Patines , Muñeca , Natación , Patinaje , Casa , Caseta , Juegos , " +
                        "Televisión , Dibujo Animado , Dulce , Ben 10 , Bob Esponja , " +
                        "Los Padrinos Mágicos , Peppa Pig , Tom y Jerry , Go, Diego, " +
                        "Go! , Scooby-Doo , Doki , Mickey Mouse , " +
                        "Buscando a Nemo , Buscando a Dori , Toy Story , Up , Timon , Pumba , El Chavo del Ocho , Pokémon , " +
                        "Fútbol , Caimán , Hormiga , Pájaro , " +
                        "Mariposa , Camello , Gato ,  Pato , " +
                        "Elefante , Pescado , Sapo , Jirafa , Hámster , Caballo , Mono , Ratón , " +
                        "Mosquito , Búho , Cerdo , Perro , Conejo , Serpiente , Tortuga , " +
                        "Wolf , León , Pollo , Loro , Tabla , Libro , Escritorio , Silla , " +
                        "Goma , Lápiz , Blanca nieves y los 7 enanitos , La Bella y la Bestia , " +
                        "La Canción del Mar , El Rey Leon , Encantada , Superman , Batman , Hulk , Capitán América , " +
                        "Iron Man , Lollipop , Helado , Barbie , Parque de Atracciones , Montaña Rusa , " +
                        "Circo , Payaso")));

        //Fruits
        db.insert("es", null, CharadeDAO.prepareValues(new Charade(R.drawable.ic_fruits, 0, "Frutas",
                "Manzana, uva, naranja y mucho más! Docenas de deliciosas frutas de adivinar!",
                res.getString(R.string.category_es_action) + ", " +
                        res.getString(R.string.category_es_others),
                "Tratar de describir o imitar la forma de comer",
                "Plátano , Papaya , Caqui , Grosella , Kiwi , Sandía , Physalis , Níspero , Zarzamora , " +
                        "Durian , Bayas de goji , Frambuesa occidental / Blackcap , Ciruelo / Ciruela , " +
                        "Arándano , berenjena , Frambuesa , Granada , Higo , Albaricoque , Cantalupo , Tuerca , Fruta de gato , " +
                        "Melón , Mandarína , Melón de la roca , Coco , Fecha , Pimiento , Chirimoya , Ají picante , " +
                        "Pimienta , Cereza , Lima , Tamarindo , Saúco , Pera , Fresa , Naranja sanguina , Fruta de estrella , Limón , Ugli , " +
                        "Pera Williams , Olivia , Lichi , Grosella roja , Piña , Guayaba , Morera , Grosella negra , " +
                        "Pepino , Pomelo , Ciruela damascena , Aguacate , Uva , Melocotón , Mango , " +
                        "Gotas de miel , Granadilla , Mora de boysen , El árbol del pan , Baya salal , " +
                        "Jujube , Canarias melón , Naranja , Jambul , Fruta del dragón , Baya nube , " +
                        "Naranja clementina , Rambután , Púrpura mangostán , Feijoa , Nectarina")));

        //YouTubers
        addLocalYoutubers(db);

        //Famous
        addLocalFamous(db);

        // Runs last, so the rows with second argument 1 follow the Youtubers and Famosos rows.
        // implementeExtraList is private, and this call is the only way the shown code reaches it.
        // A runtime exception thrown by any earlier step ends the method before this point, and
        // the rows already inserted stay unless the caller's transaction rolls them back.
        implementeExtraList(db);
    }

    /**
     * Inserts the second group. Every Charade here gets 1 as its second argument, while
     * implementList and both region methods use 0. As in the first group, entries in a word list
     * are separated by " , ", while category texts are joined with ", ". Some entries contain a
     * bare comma or a line break, so only a split on the spaced separator keeps them whole. Where
     * a list is concatenated from several literals, the separator at each join is part of the
     * literals, and dropping it would fuse two entries. Rows whose last argument is the literal
     * "nd" carry no list text in this file.
     */
    private static void implementeExtraList(SQLiteDatabase db) {

        //Expresiones
        db.insert("es", null, CharadeDAO.prepareValues(new Charade(R.drawable.ic_facialexpressions, 1, "Expresiones",
                "¿Estoy enojado? ¿Con miedo? Ah .. quiero ir al baño?! Yeee",
                res.getString(R.string.category_es_action),
                "Represente a expressão facial :)", "Enojado , Sorprendido , Triste , Llanto , Sonrisa , Feliz , Decepcionado , " +
                        "Preocupado , Gritando , Aliviado , Mal Humor , Pensamiento , Asustado , Extraño" + " , " + "Incómodo , Animado , Mueca , Determinado , " +
                        "Esperanzador , Vengativo , Pretencioso , *¡Soy inocente!* ,  " +
                        "Crueles , Aterrorizado , Dolor de la Sensación , Desperado , Se centró , Loco , " +
                        "Alegre , Miedo , Ansiedad , Devastado , Furioso , *La necesidad de ir al baño* , " +
                        "Satisfacción , Confundido")));

        //Sports
        db.insert("es", null, CharadeDAO.prepareValues(new Charade(R.drawable.ic_sports, 1, "Deportes",
                "Fútbol, voleibol y mucho más. Se puede adivinar todos los deportes?",
                res.getString(R.string.category_es_sport),
                "Describir o imitar el a deporte.", "Paracaidismo , Tiro al Blanco , Fútbol , Voleibol , Tenis , Volante , Baloncesto , Béisbol , Críquet , " +
                        "Atletismo , Rugby , Fórmula 1 , Boxeo , Hockey sobre hielo , Golf , MMA , MotoGP , " +
                        "Hockey , Ciclismo , Natación , Billar , Tenis de mesa , Gimnasia , Capoeira , Crossfit , " +
                        "Balonmano , Lucha Libre , Esquí , Carreras de Caballos , Bicicleta de Polo , Ecalar la colina , Laser Tag , " +
                        "Marathon")));

        //More Actions 1
        db.insert("es", null, CharadeDAO.prepareValues(new Charade(R.drawable.ic_act, 1, "Actuar 2",
                "Estoy llevando una bolsa? Que lleva un regalo? Ahh voy de compras en el centro comercial! Deja que tus amigos" +
                        " hacen mimos y tratan de adivinar la acción!",
                res.getString(R.string.category_es_action), "Bien... Hacen mimos! :)", "Bailar Ballet , Hacend Compras , Jugar Bowling , " +
                "Está grabando una película , Pintura , Pasando la Ropa , " +
                "El participar en una\n" +
                " pelea de comida , Andar en Bicicleta , " +
                "Regar el Jardín , Alimentar a los Patos , Ordeño de una Vaca , Escalada , Volar una Cometa , " +
                "Jugar al ajedrez , Sastrería , Hacer una Pizza , Comer una Pizza , Lavar un Elefante , " +
                "Que juega al Fútbol , Costura de un Vestido , En un Carrusel , Visitar el Zoológico , " +
                "Comer Pan , Remar en una Canoa , Lanzar Panqueques , La Construcción de\n" +
                " un castillo de arena , Armando una Tienda de Campaña , Envío de Una Carta , Levando Roupa" + " , " + "El Aterrizaje de un Avión , Barrer Hojas , " +
                "El Béisbol , Observación de una Ballena , Tropezando , Ver la TV , " +
                "Jugar Voleibol , Aburrido , Sintiendo un Mal Olor , Date Cuenta de que" +
                " ha Olvidado el Audífono , En el Ascensor , Saludar a Alguien que no le Gusta")));

        //Marvel
        db.insert("es", null, CharadeDAO.prepareValues(new Charade(R.drawable.ic_superheroes, 1, "Marvel Héroes",
                "\"A veces quería un puñetazo en los dientes perfectos!\"\nSe recogió la referencia? Algunos héroes de las" +
                        " películas de Marvel para que usted pueda adivinar, incluyendo los X-Men y Los 4 " +
                        "Fantásticos!",
                res.getString(R.string.category_es_movies) + ", " +
                        res.getString(R.string.category_es_to_imitate),
                "Describir o imitar a los héroes.", "Abyss , Adam Warlock , Ángel , Ant-Man , Antorcha Humana , " +
                "Aquiles , Araña de Acero ,  Arsenal , Ass-Kicker , Avispa , Bala de Cañón , Balder , " +
                "Belasco , Bestia , Bishop , Blade , Blink , \n" +
                "Bruja Escarlata , Bucky ,  Cable , Cachorro , Caliban , Callisto , Cameron Hodge , Capitán América , " +
                "Capitán Marvel , Chamber , Charles Xavier , Cíclope , Daredevil , Darkhawk , Deadpool ,  \n" +
                "Depredador X , Doctor Strange , Echo , El Olvidado , Elektra Natchios , Emma Frost , Escorpión , " +
                "Escuadrón Alfa , Espectro , Falcon , Fénix , Gambito , Gata Negra , Groot  , Guardián , Hulk , " +
                "\nIceman , Iron Man ,  Kick-Ass , Juggernaut , Jessica Jones , Kitty Pryde , Luke Cage , Meggan , " +
                "Mujer Invisible , Mystique , Nick Fury , Nightcrawler , Pantera Negra , Psylocke , Quicksilver  , \nRocket Raccoon , Spider-Man , " +
                "Thing , Viuda Negra , Wolverine , X-23 , Magneto")));

        //Dota
        db.insert("es", null, CharadeDAO.prepareValues(new Charade(R.drawable.ic_dota, 1, "DotA 2",
                "\"One little spark and before you know it, the whole world is burning!\"\n" +
                        "Trata de adivinar todos los héroes de DotA 2 da válve!",
                res.getString(R.string.category_es_games) + ", " +
                        res.getString(R.string.category_es_to_imitate),
                "\"Ahhhhh Fresh meat\". Está bien, tratar de emular a los héroes, que será divertido! :)", "nd")));

        //League of Legends
        db.insert("es", null, CharadeDAO.prepareValues(new Charade(R.drawable.ic_lol, 1, "League of Legends",
                "GG EZ!\n" +
                        "Trata de adivinar todos los campeones League of Legends!",
                res.getString(R.string.category_es_games) + ", " +
                        res.getString(R.string.category_es_to_imitate),
                "\"Hoy luchamos unos contra otros, mañana podemos luchar juntos!\". Está bien, tratar de imitar a los campeones, que será divertido! :)", "nd")));

        //Villains
        db.insert("es", null, CharadeDAO.prepareValues(new Charade(R.drawable.ic_villains, 1, "Villanos",
                "\"Todos ustedes son mis hijos ... y se pierden debido a que siguen a un líder ciego\"\n" +
                        "Más de 50 villanos de adivinar!",
                res.getString(R.string.category_es_movies) + ", " +
                        res.getString(R.string.category_es_cartoons) + ", " +
                        res.getString(R.string.category_es_to_imitate),
                "Trate de describir o imitar el villano.", "nd")));

        //Anime
        db.insert("es", null, CharadeDAO.prepareValues(new Charade(R.drawable.ic_anime, 1, "Animes",
                "Nii chan, la mejor del anime para usted! incluyendo Naruto, Bleach, One Piece e Yu-Gi-Oh!\n" +
                        "Más de 50 animes de adivinar!",
                res.getString(R.string.category_es_animes),
                "Tratar de imitar a los personajes o cantar la canción de apertura.", "nd")));

        //Naruto
        db.insert("es", null, CharadeDAO.prepareValues(new Charade(R.drawable.ic_naruto, 1, "Naruto",
                "Nii chan, los mejores personajes de Naruto Shippuden!\n" +
                        "Más de 50 personajes de adivinar!",
                res.getString(R.string.category_es_animes),
                "Trata de imitar o describir los personajes, que será divertido! :)", "nd")));

        //RBD
        db.insert("es", null, CharadeDAO.prepareValues(new Charade(R.drawable.ic_rbd, 1, "Canciones de RBD",
                "\"Y soy rebelde" +
                        "\nCuando no sigo a los demás" +
                        "\nSi soy rebelde" +
                        "\nCuando te quiero hasta rabiar\"\n" +
                        "Las 30 canciones más populares de RBD!",
                res.getString(R.string.category_es_music) + ", " + res.getString(R.string.category_es_tv),
                "Cantar y no pronunciar el nombre de la canción.", "nd")));

        //Rebelde
        db.insert("es", null, CharadeDAO.prepareValues(new Charade(R.drawable.ic_rbd, 1, "Rebelde",
                "\"Y soy rebelde" +
                        "\nCuando no sigo a los demás\"\n" +
                        "Todos los personajes de la telenovela Rebelde que adivine!",
                res.getString(R.string.category_es_tv),
                "Describir o imitar a los personajes.", "nd")));

        //Chespiritos
        db.insert("es", null, CharadeDAO.prepareValues(new Charade(R.drawable.ic_chaves, 1, "Chespirito",
                "\"Es que no me tienen paciencia..." +
                        "\nNo contaban con mi astucia!\"\n" +
                        "Os personagens mais populares de El Chavo del Ocho y El Chapulín Colorado",
                res.getString(R.string.category_es_tv) + ", " +
                        res.getString(R.string.category_es_to_imitate),
                "\"Eso…eso…eso\". Trata de imitar a los personajes, que será " +
                        "divertido! :)", "El Chavo , Quico , La Chilindrina , Don Ramón , La Popis , " +
                "Patty , Doña Nieves , Doña Clotilde , El Señor Barriga , El Profesor Jirafales , " +
                "Don Jaimita , Ñoño , Godínez , El Señor Calvillo , El Señor Barbadillo , El Señor Hurtado , " +
                "Gloria , Don Román , La loca de la Escalera , Héctor Bonilla , Rogelio Guerra , " +
                "El Bulldog , El Chapulín Colorado , El Doctor Chapatín , Súper Sam , Flor Marina , " +
                "Enfermera , Doctor , Shory Malgesto Malacara, \n" +
                "El Nene o Rufino Rufián , El Cuajináis , El Tripaseca , El Petizo o El Pingüino , " +
                "El Enterrador Manzanero , La Minina , Bandido \"Pelota\" , El Rascabuches , " +
                "Rosa La Rumorosa , El Matonsísimo Kid , El Capataz , El Matafácil , El Matarratones , " +
                "Alma Negra o Alma Sucia , Matalote , Sabandija , Panza Loca , Gorgojo , \"Es que no me tienen paciencia…\" , " +
                "\"Se aprovechan de mi nobleza\" , \"Eso…eso…eso\" , \"Lo hice intencionalmente, para…\" , " +
                " \"Bueno pero no te enojes..\" , \"No contaban con mi astucia\" , \"Se me chispoteó\" , " +
                "\"Fue sin querer queriendo\" , \"¡Síganme los buenos!\"")));

        //HIMYM
        db.insert("es", null, CharadeDAO.prepareValues(new Charade(R.drawable.ic_himym, 1, "HIMYM",
                "\"Chicos, voy a contaros una historia increíble, la historia de cómo conocí a vuestra madre.\"\n" +
                        "Los personajes, frases y objetos que nos hacen felices desde 2005!",
                res.getString(R.string.category_es_series) + ", " +
                        res.getString(R.string.category_es_tv),
                "Describir o imitar a los personajes.", "nd")));

        //Friends
        db.insert("es", null, CharadeDAO.prepareValues(new Charade(R.drawable.ic_tv, 1, "Friends",
                "\"How you doin’?\"\n" +
                        "Los mejores amigos en el mundo y los otros personajes de adivinar!",
                res.getString(R.string.category_es_series) + ", " +
                        res.getString(R.string.category_es_tv),
                "Describir o imitar a los personajes.", "nd")));

        //Cartoons Characters
        db.insert("es", null, CharadeDAO.prepareValues(new Charade(R.drawable.ic_cartoon, 1, "Person. Clásicos",
                "Tom, Jerry, El Pajaro Loco, Timmy Tumerm, " +
                        "Scooby doo, Captitan Cavernicola y más!" +
                        "\nLa nostalgia es lo que va a sentir.",
                res.getString(R.string.category_es_cartoons),
                "Describir o imitar a los personajes.", "Goku , Homero Simpson , Bugs Bunny , La Pantera Rose , " +
                "Bart Simpson , Tom , Jerry , Pikachu , El Pato Lucas , Silvestre , El Pajaro Loco , Bob Esponja , Scooby Doo , " +
                "Popeye , Garfield , Mickey Mouse , Oliver Atom , Snoopy , Pedro Picapiedra , Seyia , Timon , Piolin , " +
                "El Pato Donald , Goofy , Naruto , Timmy Tumer , Sailor Moon , Tommy Pickles , Inuyasha , " +
                "Pumba , Pluto , Droopy , Jhoony Bravo , Don Gato , Aang , Papa Pitufo , Heidi , Ranma 1/2 , " +
                "Dexter , Winnie Pooh , Minnie Mouse , El oso Yogui , Mafalda , Felix , Tigger , La pequeña Lulú , " +
                "Scrappy Doo , Wakko , Stewie Griffin , Pulgoso , Betty Boop , Captitan Cavernicola , Daisy , Alvin Seville , " +
                "Piglet , Meteoro , Dora , Hello Kitty Robotina , Ren")));

        //Movies Actual
        db.insert("es", null, CharadeDAO.prepareValues(new Charade(R.drawable.ic_movies, 1, "Películas Actual.",
                "Los Vengadores, X-Men, Warcraft y mucho más! Las películas más populares desde 2012!",
                res.getString(R.string.category_es_movies),
                "Trate de describir la película.", "Los juegos del hambre , Los vengadores , El caballero oscuro:\n La leyenda renace , " +
                "Ted , Lo imposible , El Hobbit , Intocable , Crepúsculo , La vida de Pi , The Amazing Spider-man , " +
                "Brave (Indomable) , Tengo ganas de ti , Skyfall , Caballo de batalla , Prometheus , " +
                "La invención de Hugo , Argo , Looper , Fast and Furious , World Ward Z , Iron Man , Ahora Me Ves , Gru mi Villano Faborito , Monster University , Hansel y Gretel , " +
                "Titanes del Pacifico , Resacón , The Wolverine , Niños Grandes , Memorias de un Zombie Adolecente , " +
                "Superman , Elysium , Mama , Oblivion , The Croods , El lado bueno de las cosas , Gi & Joe , Jack " +
                "y los Gigantes , Lluvia de Hamburguesas , Scary Movie , Star Trek , Duro de Matar , X-Men , " +
                "Divergente , Capitán América , Maléfica , Transformers , Guardians of the Galaxy , Dawn of the " +
                "Planet of the Apes , 300 , Cómo entrenar a tu dragón , Resident Evil , Río , Maze Runner , Godzilla , Noche " +
                "en el museo , Los mercenarios ,  Ninja Turtles , Pompeya , Star Wars , Birdman , Mad Max , " +
                "Del Revés , Terminator Génesis , Ex Machina , Cenicienta , Deadpool , Warcraft , Batman vs Superman , Buscando a Dory")));

        //SNES Games
        db.insert("es", null, CharadeDAO.prepareValues(new Charade(R.drawable.ic_snes, 1, "Juegos de SNES",
                "Prepárese para recordar sus juegos favoritos de lo Super Nintendo!",
                res.getString(R.string.category_es_games),
                "Tratar de imitar a los personajes o cantar una música del juego.", "nd")));

        //Ps3
        db.insert("es", null, CharadeDAO.prepareValues(new Charade(R.drawable.ic_ps3, 1, "Juegos de PS3",
                "Prepárese para adivinar sus juegos favoritos de PlayStation 3!",
                res.getString(R.string.category_es_games),
                "Trate de describir o imitar a los personajes en el juego.", "nd")));

        //Football Teams
        db.insert("es", null, CharadeDAO.prepareValues(new Charade(R.drawable.ic_sports, 1, "Equipos de Fútbol",
                "Real Madrid, Barcelona, Bayern Munich y mucho más. Los mejores equipos del mundo para que adivine",
                res.getString(R.string.category_es_sport),
                "Trate de describir el equipo.", "nd")));

        //Football Players
        db.insert("es", null, CharadeDAO.prepareValues(new Charade(R.drawable.ic_sports, 1, "Jug. de Fútbol",
                "Lionel Messi, Cristiano Ronaldo, Neymar y más. Los 50 mejores jugadores de todo el mundo para que adivine!",
                res.getString(R.string.category_es_sport) + ", " + res.getString(R.string.category_es_famous),
                "Trate de describir el jugador.", "nd")));

        //Glee
        db.insert("es", null, CharadeDAO.prepareValues(new Charade(R.drawable.ic_tv, 1, "Glee",
                "¿Qué hay de cantar una canción? Todos los personajes de Glee para que adivine!",
                res.getString(R.string.category_es_series) + ", " +
                        res.getString(R.string.category_es_tv),
                "Trate de describir o imitar a los personajes.", "nd")));

        //Brands
        db.insert("es", null, CharadeDAO.prepareValues(new Charade(R.drawable.ic_apps, 1, "Marcas Populares",
                "Google, Coca-Cola, Playstation y mucho más! Las marcas más populares en el mundo para que adivine!",
                res.getString(R.string.category_es_technology) + ", " + res.getString(R.string.category_es_others),
                "Trate de describir la marca.", "nd")));

        //Terror Movies
        db.insert("es", null, CharadeDAO.prepareValues(new Charade(R.drawable.ic_movies, 1, "Películas de Ter.",
                "El Resplandor, El Exorcista, Juegos Mortais y más!\nLas mejores películas de terror de todos " +
                        "los tiempos para que usted pueda adivinar!",
                res.getString(R.string.category_es_movies),
                "Trate de describir la película o imitar a los personajes.", "El resplandor , El Exorcista , Psicosis , Juegos Mortais , " +
                "Los otros , El sexto sentido , Alien, el octavo pasajero , La semilla del diablo , " +
                "[REC] , Drácula de Bram Stoker , La profecía , The Ring , Pesadilla en Elm Street , " +
                "28 Días Después , La matanza de Texas , Al final de la escalera , Tiburón , " +
                "La cosa , Carrie , Amanecer de los muertos , El orfanato , El silencio de los corderos , Los pájaros ," +
                " The Conjuring , Scream. Vigila quién llama , Poltergeist , El proyecto de la bruja de Blair , " +
                "La noche de Halloween , Déjame entrar , Nosferatu , Misery , " +
                "Posesión infernal , Cube , La niebla , La maldición , Insidious , Destino final , " +
                "The Descent , Silent Hill , El exorcismo de Emily Rose , Paranormal Activity , La mosca , Tesis , " +
                "1408 , La cabaña en el bosque , Eden Lake , Muñeco diabólico , Zombi , La huérfana")));

        //Cartoon Songs
        db.insert("es", null, CharadeDAO.prepareValues(new Charade(R.drawable.ic_cartoon, 1, "Canciones de Dib.",
                "Bola De Dragón, Doug, Tres espías sin límite y más! Las mejores aperturas de dibujos animados de todos los tiempos.\n" +
                        "La nostalgia es lo que va a sentir.",
                res.getString(R.string.category_es_cartoons),
                "Canta pronunciar el nombre del dibujo.", "Bola De Dragón , Oliver y Benji , David El Gnomo , La Vuelta Al Mundo En 80 Días" +
                " De Willy Fogg , Heidi , El Inspector Gadget , La Abeja Maya , Los Caballeros Del Zodiaco , " +
                "D´Artacan y Los 3 Mosqueperros , Dragones y Mazmorras , Los Diminutos , " +
                "Fraggle Rock , Los Simpsons , Mazinger Z , Marco , Los Trotamúsicos , " +
                "Jackie y Nuca , Candy Candy , Los Fruitis , Chicho Terremoto , He-Man , " +
                "Érase Una Vez...La Vida , Los Pitufos , Banner y Flappy , Calimero , Pokemon , " +
                "Comando G , Mofi El Último Koala , La Aldea Del Arce , Juana y Sergio , Los Pequeñecos , " +
                "Sailor Moon , Digimon - Brave Heart , Las Tres Mellizas , Alfred J.Kwak , " +
                "Vicki El Vkingo , Ewoks , Seabert , Thundercats , Osos Amorosos , Los Osos Gummi , " +
                "Las Mil y Una Américas , La Hormiga Ferdy , La Banda De Mozart , Moomin , Tres espías sin límite , " +
                "Bob Esponja , La Pantera Rosa , Doug , X-Men")));

        //High Shcool Musical
        db.insert("es", null, CharadeDAO.prepareValues(new Charade(R.drawable.ic_music, 1, "High School M",
                "\"We're all in this together" +
                        "\nOnce we know" +
                        "\nThat we are" +
                        "\nWe're all stars [...]\"" +
                        "\nTodas las canciones de High School Musical de adivinar!",
                res.getString(R.string.category_es_music) + ", " +
                        res.getString(R.string.category_es_tv) + ", " +
                        res.getString(R.string.category_es_movies),
                "Cantar la canción sin decir su nombre.", "nd")));

        //Disney Movies
        db.insert("es", null, CharadeDAO.prepareValues(new Charade(R.drawable.ic_movies, 1, "Películas Disney",
                "Toy Story, Pinocho, Intensa Mente y más!\nLas películas de Disney más populares para que usted pueda adivinar!",
                res.getString(R.string.category_es_movies) + ", " +
                        res.getString(R.string.category_es_cartoons),
                "Trate de describir la película o imitar a los personajes.", "Blancanieves y los siete enanos , Pinocho , Fantasía , Dumbo , " +
                "Bambi , Saludos amigos , Los tres caballeros , Música maestro , Diversión y fantasía , Ritmo y melodía , " +
                "La leyenda de Sleepy\n Hollow y el Sr.Sapo , La Cenicienta , Alicia en el país de las maravillas , " +
                "Peter Pan , La dama y el vagabundo , La bella durmiente , 101 dálmatas. La noche de las narices frías , " +
                "La espada en la piedra , El libro de la selva , Los aristogatos , Robin Hood , Las aventuras de Winnie Pooh , " +
                "Bernardo y Bianca , El zorro y el sabueso , El caldero mágico , Policías y ratones , Oliver y su pandilla , " +
                "La sirenita , Bernardo y Bianca en Cangurolandia , La Bella y la Bestia , Aladdín , El rey león , " +
                "Pocahontas , El jorobado de Notre-Dame , Hércules , Mulán , Tarzán , Fantasía 2000 , Dinosaurio , " +
                "Las locuras del emperador , Atlantis: El imperio perdido , Lilo & Stitch , El planeta del tesoro , Tierra de osos , Vacas vaqueras , " +
                "Chicken Little , La familia del futuro , Bolt, un perro fuera de serie , La princesa y el sapo , Enredados , " +
                "Winnie the Pooh , Ralph, el demoledor , Frozen: Una aventura congelada , Grandes héroes , Zootopia , Moana , Toy Story , " +
                "Los Increíbles , Cars , Ratatouille , Tinker Bell , Buscando a Nemo , " +
                "Buscando a Dory , UP , Intensa Mente")));

        //Books
        db.insert("es", null, CharadeDAO.prepareValues(new Charade(R.drawable.ic_books, 1, "Libros",
                "Harry Potter, Hobbit y mucho más! Los libros más populares de adivinar!",
                res.getString(R.string.category_es_others),
                "Trate de describir los libros.", "Poema de Gilgamesh , Libro de Job (de la Biblia) , Las mil y una noches , Saga de Njál , " +
                "Todo se desmorona , Cuentos infantiles , Divina Comedia , Orgullo y prejuicio , " +
                "Papá Goriot , Decamerón , El diario de Ana Frank , Rebelión en la Granja , " +
                "El Hobitt , El principito , El gran Gatsby , Fahrenheit 451 , Hamlet , 100 años de soledad , " +
                "El guardian entre el centeno , El Árbol Generoso , El jardín secreto , El señor de las moscas , " +
                "Viaje al centro de la tierra , Alicia en el País\n de las Maravillas , El retrato de Dorian Grey , " +
                "Los miserables , El extraño caso del \n" +
                "Dr. Jekyll y Mr. Hyde , El conde de Montecristo , " +
                "Don Quijote de la Mancha , Orgullo y prejuicio , Donde viven los monstruos , Matar a un ruiseñor , " +
                "Cuento de Navidad , Un mundo feliz , Moby-Dick , Dracula , El viejo y el mar , Jane Eyre , " +
                "Las aventuras de Huckleberry Finn , Frankenstein , La vida de Pi , Crimen y castigo , Lolita , " +
                "Trilogía de la fundación , Harry Potter , Juan Salvador Gaviota , El Alquimista , " +
                "Pensar rápido, pensar despacio , Tus zonas erróneas , Como agua para chocolate")));

        //Objects 2
        db.insert("es", null, CharadeDAO.prepareValues(new Charade(R.drawable.ic_objects, 1, "Objetos 2",
                "Una nueva mezcla de objetos para que adivine!",
                res.getString(R.string.category_es_others),
                "Describir o imitar a los objetos.", "Libro , TV , Claves , Pelota , Espejo , " +
                "Botella , Vidrios , Cartera , Ducha , Cubierta , Tornillo , Correa , Zapatilla , " +
                "Peluca , Pipa , Escoba , Teléfono , Manguera , Barril , Basura , Máquinas de Afeitar , " +
                "Ventana , Aguja , Antena , Esponja , Corona , Caja Fuerte , Sobres , Grifo , Skillet , " +
                "El Cuenco de Fruta , Jabón , Hood , Cubierta de Cocina , Banco , Descarga , Prego , " +
                "Colchón , Arma de Mano , Bar , Cajón , Coche , Coche Gato , Cinta , " +
                "Copa , Misil , Más ligero , El parabrisas , Spade , Monopatín , Molde de Horno , " +
                "Rueda , Maleta , Colcha , Secadora , Paraguas , Vestido , Bicicletas , " +
                "Cunas , Alambre , Crema Dental , " +
                "Copa , Escritorio , Divisas , Reloj , Para tender la ropa , Zapatos , Los tacones altos , " +
                "Pelota , Hula hoop , Máscara , Cuerda , Flauta , Piano , Micrófono , " +
                "Tarjeta de Crédito , Efectivo , Protector Solar , Boya , Tabla de Surf , Cap , " +
                "Bufanda , Alianza , Slingshot")));

        //More Actions 2
        db.insert("es", null, CharadeDAO.prepareValues(new Charade(R.drawable.ic_act, 1, "Actuar 3",
                "Los actos de esta charada se componen de una sola palabra y pueden ser actos, " +
                        "tales como: dirigir, enseñar o actuar ... Más de 80 actos para adivinar!",
                res.getString(R.string.category_es_action), "Bien... Hacen mimos! :)", "Liderar , Zoom , Estandarizar , " +
                "Seleccionar , Emplear , Hold , Articular , Expresando , Reemplazar , Lista , " +
                "Aconsejar , Arbitraje , Tome , Cuantificar , Sintetizar , Solicitud , Levantar , " +
                "Reducir , Ensure , Emunerar , Administrar , Obtener , Recuperar , Distinguir , " +
                "Anfitrión , Reparación , Explicar , Minimizar , Proporcionar , Importación , " +
                "Modernizar , Narrar , Supervisar , Archivo , Libro , Adaptar , " +
                "Escuchar , Recoger , Colaboran , Invent , Entretener , Atraer , " +
                "Completa , Registro , Diseño , Generar , Almacenar , Mostrar , " +
                "Sugerir , Añadir , Refinar , Refinar , Responder , Enseñanza , " +
                "Autorizar , Solve , Permitir , Educar , Vista , Prevenir , " +
                "Modificar , Aclarar , Estimular , Reading , Confrontar , Borrar , " +
                "Interpretar , Scan , Conceptualizar , Fix , Saludo , Post , " +
                "Actuar , Determinar , Escribir , Contribuir , Difundir , Persuadir , Reloj , Filtro , Registro")));

        //Variety 1
        db.insert("es", null, CharadeDAO.prepareValues(new Charade(R.drawable.ic_famous, 1, "Diverso",
                "Diversos objetos, alimentos y animales en una sola farsa! Más de 200 artículos de adivinar!",
                res.getString(R.string.category_es_others),
                "Describir o imitar.", "Tabla , Libro , Escritorio , Silla" +
                " , Goma , Lápiz , Pluma , Lápiz de color , Tijeras , Pegamento , Regla , Mochila , " +
                "Smartphone , TV , Llaves , Pelota , Peine , Espejo , Mantel , Tenedor , Cuchara , Cuchillo , " +
                "Placa , Pot , Estufa , Zapatos , Quantes , Pantalones , Botella , Gafas , Vidrio , " +
                "Auricular , Sierra , Divisa , Monedero , Ducha , Sombrero , Gorra , Sofá , Hoja , " +
                "Alfombra , Medias , Manta , Almohada , De lunares Gude , Jugar , Volante , Arriba , " +
                "Pipa , Teclado , Collar , Mouse , Campana , Llavero , Caja de sonido , Deslizador , " +
                "Lápiz de Labios , Gafas de Sol , Bikini , Botella , Escoba , Jaula de Pájaros , " +
                "Cargador de Celular , Yoyo , Hisopo , Jabón , Hilo Dental , Lavadora , Secador de pelo , " +
                "Rodó , Paraguas , Guantes de boxeo , Caimán , Alpaca , Hormiga , Antílope , Bate , " +
                "Soportar , Abeja , Pájaro , Búfalo , Mariposa , " +
                "Camello , Gato , Guepardo , Chimpancé , Chinchilla , Coyote , Cocodrilo ,  " +
                "Delfín , Culo , Libélula , Pato , Águila , Elefante , Halcón , Pinzón , Pescado , " +
                "Flamenco , Zorro , Sapo , Panda Gigante , Jirafa , Gorila , Hámster , Gavilán , Cuervo , Hipopótamo , " +
                "Caballo , Hiena , Jaguar , Agua viva , Canguru , Leopardo , Mono , Ratón , Mosquito , Búho , " +
                "Pantera , Pingüino , Cerdo , Oso polar , Perro , Conejo , Mapache , Vaca , Rinoceronte , Tiburón , " +
                "Serpiente , Tortuga , Lobo , León , Tigre , Ballena , Calamar , Pulpo , Estrella de Mar , Lombriz , " +
                "Armadillo , Buey , Oveja , Cerdito , Hurón , Los conejillos de Indias , Yegua , Hummingbird , " +
                "Pez payaso , Zopilote , Pollo , Polluelo , Gallo , Avestruz , Barata , Aranha , Escorpión , Mariquita , " +
                "Leopardo , Ciervo , Guacamayo , Gaviota , Pato , Geco , Tucán , Zarigüeya , Cebra , Loro , Sello , " +
                "Bicho-Pereza , Avispa , Escarabajo , Pan , Huevos , Verduras , Carne , Cereales , Mariscos , Wasabi , " +
                "Cheeseburger , Pie , Sándwiches , Ensalada , Galletas , Sopa , Manzanas , Plátano , Moras , Cerezas , Lima , " +
                "Azufaifo , Mango , Naranja , Melocotón , Tomate , Helado , Queso , Palomitas de maíz , " +
                "Patata , Cebolla , Pimiento , Champiñones , Brócoli , Yogurt , Leche , Pizza , " +
                "Pollo , Pasta , Hamburguesas , Bocadillos , Pera , Tocino , Pastel , " +
                "Pescado , Hot Roll , Sushi , Coxinha , Pan , Zanahoria , Costilla , Chips , " +
                "Popsicle , Lechuga , Quayaba , Limón , Paçoca , Churros , En colores pastel , Pastas , Mermelada , " +
                "Pancho , Nachos , Arroz , Miolho , Pastel de zanahoria , Huevo de Pascua , Huevo frito , " +
                "Chocolate , Patty , Kibe , Stroganoff , Farofa , Kissy , Tacos , Pastel de limón , " +
                "Batido de leche , Miojo , Remolacha , Jamón y queso , Jamón , Sandía , Melón , Kiwi , " +
                "Piruleta , Chicle , Dulces , Pastel de queso , Carne seca , Pollo frito , " +
                "Lasaña , Crepe , Perú , Mayonesa , Chop , Chuleta , Sueño , Pudín , Soda , Jugo , " +
                "Agua de coco , Nueces , M&M , Chocolate , Merienda natural , Rallado")));

        //Variety 2
        db.insert("es", null, CharadeDAO.prepareValues(new Charade(R.drawable.ic_famous, 1, "Diverso 2",
                "Varios objetos, alimentos, animales, actos y deportes en un rompecabezas " +
                        "único! Más de 400 artículos de adivinar!",
                res.getString(R.string.category_es_others),
                "Describir o imitar.", "Libro , TV , Claves , Pelota , Espejo , Botella , " +
                "Vidrios , Cartera , Ducha , Cubierta , Tornillo , Correa , Zapatilla , Peluca ," +
                " Pipa , Escoba , Teléfono , Manguera , Barril , Basura , Máquinas de Afeitar , Ventana , " +
                "Aguja , Antena , Esponja , Corona , Caja Fuerte , Sobres , Grifo , Skillet , " +
                "El Cuenco de Fruta , Jabón , Hood , Cubierta de Cocina , Banco , Descarga , Prego , " +
                "Colchón , Arma de Mano , Bar , Cajón , Coche , Coche Gato , Cinta , " +
                "Copa , Misil , Más ligero , El parabrisas , Spade , Monopatín , Molde de Horno , " +
                "Rueda , Maleta , Colcha , Secadora , Paraguas , Vestido , Bicicletas , " +
                "Cunas , Alambre , Crema Dental , " +
                "Copa , Escritorio , Divisas , Reloj , Para tender la ropa , Zapatos , Los tacones altos , " +
                "Pelota , Hula hoop , Máscara , Cuerda , Flauta , Piano , Micrófono , " +
                "Tarjeta de Crédito , Efectivo , Protector Solar , Boya , Tabla de Surf , Cap , " +
                "Bufanda , Alianza , Slingshot , Pan , Huevos , Verduras , Carne , Cereales , " +
                "Mariscos , Wasabi , " +
                "Cheeseburger , Pie , Sándwiches , Ensalada , Galletas , Sopa , Manzanas , " +
                "Plátano , Moras , Cerezas , Lima , Azufaifo , Mango , Naranja , Melocotón , " +
                "Tomate , Helado , Queso , Palomitas de maíz , Patata , Cebolla , " +
                "Pimiento , Champiñones , Brócoli , Yogurt , Leche , Pizza , Pollo , " +
                "Pasta , Hamburguesas , Bocadillos , Pera , Tocino , Pastel , Pescado , " +
                "Hot Roll , Sushi , Coxinha , Pan , Zanahoria , Costilla , " +
                "Chips , Popsicle , Lechuga , Quayaba , Limón , Paçoca , Churros , " +
                "En colores pastel , Pastas , Mermelada , Pancho , Nachos , Arroz , " +
                "Miolho , Pastel de zanahoria , Huevo de Pascua , Huevo frito , Chocolate , " +
                "Patty , Kibe , Stroganoff , Farofa , Kissy , Tacos , Pastel de limón , " +
                "Batido de leche , Miojo , Remolacha , Jamón y queso , Jamón , " +
                "Sandía , Melón , Kiwi , Piruleta , Chicle , Dulces , Pastel de queso , " +
                "Carne seca , Pollo frito , Lasaña , Crepe , Perú , Mayonesa , Chop , " +
                "Chuleta , Sueño , Pudín , Soda , Jugo , " +
                "Agua de coco , Nueces , M&M , Chocolate , Merienda natural , Rallado ," +
                " Caimán , Alpaca , Hormiga , Antílope , Bate , Soportar , Abeja , " +
                "Pájaro , Búfalo , Mariposa , Camello , Gato , Guepardo , Chimpancé , " +
                "Chinchilla , Coyote , Cocodrilo ,  Delfín , Culo , Libélula , " +
                "Pato , Águila , Elefante , Halcón , Pinzón , Pescado , " +
                "Flamenco , Zorro , Sapo , Panda Gigante , Jirafa , Gorila , " +
                "Hámster , Gavilán , Cuervo , Hipopótamo , Caballo , Hiena , " +
                "Jaguar , Agua viva , Canguru , Leopardo , Mono , Ratón , " +
                "Mosquito , Búho , Pantera , Pingüino , Cerdo , Oso polar , " +
                "Perro , Conejo , Mapache , Vaca , Rinoceronte , Tiburón , Serpiente , " +
                "Tortuga , Lobo , León , Tigre , Ballena , Calamar , Pulpo , " +
                "Estrella de Mar , Lombriz , Armadillo , Buey , Oveja , Cerdito , " +
                "Hurón , Los conejillos de Indias , Yegua , Hummingbird , Pez payaso , " +
                "Zopilote , Pollo , Polluelo , Gallo , " +
                "Avestruz , Barata , Aranha , Escorpión , Mariquita , Leopardo , Ciervo , " +
                "Guacamayo , Gaviota , Pato , Geco , Tucán , Zarigüeya , Cebra , Loro , " +
                "Sello , Bicho-Pereza , Avispa , Escarabajo , Dar flores , Beber algo muy frío , Saltar la cuerda , Hacer ejercicio , " +
                "Bailar , Haciendo un examen , Conducir , Canto , Jugar online , Escuchar música , " +
                "Despertar , Jugar con un perro , " +
                "Educar , Vista , Prevenir , Modificar , Aclarar , Estimular , Lectura , " +
                "Confrontar , Borrar , Interpretar , Scan , Conceptualizar , " +
                "Paracaidismo , Tiro al Blanco , Fútbol , Voleibol , Tenis , Volante , " +
                "Baloncesto , Béisbol , Críquet , Atletismo , Rugby , Fórmula 1 , Boxeo")));

        //Bible Special
        db.insert("es", null, CharadeDAO.prepareValues(new Charade(R.drawable.ic_books, 1, "Biblia",
                "Una selección especial que contiene varios nombres, países y personas de la Biblia!" +
                        "\n Más de 100 artículos de adivinar!",
                res.getString(R.string.category_es_others),
                "Describir o imitar.", "Ahasbai , Abital , Eclesiástico , Buna , Camon , Cuta , Bared , Bahurim , " +
                "Aran , Canaán , Azor , Abana , Gabaón , Bazaleel , " +
                "Ahlai , Amana , Belcebú , Ahiud , Bet-Semes , " +
                "Ahimaas , Amisadai , Cala , Pretorio , " +
                "Amasa , II Samuel , Baal-zefón , Ara , Amok , Bezec , " +
                "Apaim , Bethel , Ben Hadad , Ard , Ain , Azriel , Josué , " +
                "Galaad , Blasto , Caldea , Siquem , Beno , Antioquía , " +
                "Carsena , Piscina de Bethesda , Clemente , Augusto , " +
                "Abiú , Aseas , Ahiezer , Segor , Charchemish , Decápolis , " +
                "Ajilud , Alemeth , Zacarías , Bitrón , " +
                "Atai , Briah , Aram , Bacbuc , Conías , Bidkar , " +
                "Tobías , Abimelec padre , Azeca , Aimon , Bacbacar , " +
                "Basílica de Getsemaní , Baana, Beth-bara , Creta , " +
                "Abel-mehola , Cencrea , Benhail , Ahuzzah , Aman , " +
                "Abinoam , Abihail , Asuppim , Aholiba , Bitinia , Booz , " +
                "Betsaida , Betabara , Amashi-Ali , Bet , Adamah , Aczib , " +
                "Ajisar , Asán , Beeliada , Ascalón , " +
                "Bernabé , Acco , Abías , Adbeel , Alian , Monte Moriá , " +
                "Bet-Gamul , Alfeo , Hageo , Ashdod , Carmi , Arba , " +
                "Apolonia , Barjona , Caleb , Getsemaní , Aholibama , " +
                "Baladán , Ahián , Basílica de la Natividad , " +
                "Abisai , Addon , Baruch , Amma , Caifás , Anás , Ahumai")));

    }

    /**
     * Adds one row titled "Youtubers". The switch maps the device's region code to a channel list,
     * and any region without a case falls back to Spain. The choice is made when this runs, so the
     * stored row reflects the locale at the time the table is filled, not when it is read later.
     * The method is public and is also called from implementList, so calling it directly adds one
     * more Youtubers row; whether that produces a duplicate depends only on the table's
     * constraints.
     */
    public static void addLocalYoutubers(SQLiteDatabase db) {
        // Region code of the configuration's primary locale. Locale normalizes region codes to
        // upper case, so the case-sensitive String switch below only needs upper-case labels:
        // es_MX gives "MX", and a lower-case label would never match. getCountry never returns
        // null, so the switch cannot throw on a missing value. A locale that names only a
        // language, or one with a numeric region code, matches no label and reaches the default
        // branch.
        String codeCountry = MainActivity.context.getResources().getConfiguration().locale.getCountry();
        // Country name in the JVM's default display language, used only in the description text.
        // For region MX it reads "México" under a Spanish display default and "Mexico" under an
        // English one, so the language of the description depends on the device, not on this
        // table. The explicit cases keep this value, and the default branch replaces it.
        String country = MainActivity.context.getResources().getConfiguration().locale.getDisplayCountry();
        // Every branch of the switch, default included, assigns this variable, so it is definitely
        // assigned by the time the insert reads it. Under Java's definite-assignment rule, a new
        // case that forgot to set it would be rejected rather than inserting an unset list.
        String youtubers;
        // Channel list picked by device country, Spain as fallback
        switch (codeCountry) {
            // Spain's own code. This branch keeps the locale's display name, so on a device whose
            // display language is English the description says "Spain". The default branch writes
            // "España" over the same channel list text.
            case "ES":
                youtubers = "elrubiusOMG , Willyrex , iTownGamePlay , aLexBY11 , luzugames , ZarcortGame , sTaXxCraft , El Rincón de Giorgio , mangelrogel , Toys and Funny Kids Surprise , sTaXx , AuronPlay , ExpCaseros , NexxuzHD , DaniRep , Mejores juguetes , TheGrefg , DalasReview , Patry jordan , Pocoyo , Keyblade , gymvirtual , Sarinha , BersGamer , TOYS on the go! , 8cho , LuzuVlogs , Gona89 , ElChurches , Tri-line , Adexe & Nau , Antena 3 , Kronno Zomber , Luh , Pro Android , LuzuyLana , FootballTricksOnline , DjMaRiiO , SecretosdechicasVIP , TheAlvaro845 , Porta , byViruZz , Pablo Albor\u00e1n , Huhu , CheetoSenior , WhaTheGame , Lizy P , josemicod5 , Folagor03 , Nexxuz World , LlegaExperimentos , DaniRepHappy , AlphaSniper97 , guitarraviva , HelldogMadness , Te Digo C\u00f3mo Se Hace , Experimentar En Casa , MakiMan131 , TuTecnoMundo , andro4all";
                // Without this break, control would fall into the next case and overwrite
                // youtubers with that country's list before the insert. Every case below ends the
                // same way for the same reason.
                break;
            // Mexico. Like every explicit case, it leaves country as the locale's display name, so
            // a Mexican device with a Spanish display default gets a description ending in
            // "México!".
            case "MX":
                // Mexican channel list in the same format. addLocalFamous also has an MX case, so
                // a device in Mexico gets region-specific lists in both the Youtubers and the
                // Famosos row.
                youtubers = "Yuya , Spinnin' Records , Werevertumorro , CaELiKe , Vete a la Versh , luisitorey , Musas , LosPolinesios , DevRyanShow , YosStop , AlexXxStrecci , XpressTV , ExtraPolinesios , Luisito Comunica , Mariale , PlaticaPolinesia , Jesse y loy , juanpa Zurita , Miku , yuyacst , Paperpop , FICHIS IN THE HOUSE , juStYosS , HellomaphieMX , Escorpi\u00f3n Dorado el Chido , PepeProblemas , RemexMusic , Tu COSMOPOLIS , Marisolpink , Coolbrush , cid vela , PelucheEn ElEstuche , NoMeRevientes , Mis Pastelitos , MCDAVO , OficialMana , Miranda lba\u00f1ez , SKabeche , huevocartoon , Luan Palomera , w2mcrew , Harold Benny , heyitspriguel , El Pulso De La Rep\u00fablica , Creepypastas Everywhere , elcarteldesantatv , celiskaria , Hueva , Franco Escamilla , Mariana Bonilla , christianvib , The Top Comics , Luisito Kingdom , Juana Martinez , GUSGRI , MUJER LUNA BELLA , Screamau , NEGAS , StudioFalcony , AMOR ETERNO , HECTORLEALVLOGS , MYM ALK4PON3 , El Jiots , Juxiis , As\u00ed O M\u00e1s F\u00e1cil , Gibby :) , Benshorts , azUImaKeup , clinicafutbol , Dankev";
                break;
            // Argentina. addLocalFamous also matches AR, so both region rows follow an Argentine
            // locale.
            case "AR":
                // Argentine channel list. Entries that contain a colon, a period or an emoticon
                // keep that punctuation, because only the spaced comma splits entries.
                youtubers = "DrossRotzank , El Reino Infantil , Lucas Castel :D , Karol Sevilla , DeiGamer , JulianSerrano7 , JugandoConNatalia , Daiana Hern\u00e1ndez , Lionel Ferro , Mariano Bondar , Alejo Igoa , DAMI AN , GonzaloGoette , Los Vlogs de dross , Elchuiucal , PopArt Discos , Telefe , Tus Clases De Guitarra , Mica Suarez , ZEPfilms , LasCronicasDeAlfredo , maritobaracus , RobleisIUTU , Fran MG , Uno Para Todo , CILIO Gamer Vikinga Makeup , eltrece , Ricardo Galtieri , Ann Look , Educatina , AlfreditoGames , BajoNingunTermino , Cumbia Ninja , Encuentro en el Estudio , Agustin Bernasconi , kevsho , Marcos G. , Julianero , Tutoriales Belen , El Billano , Cande , Molfese Oficial , Peter Capusotto y sus Videos , Mundo TKM , Anto Pun\u00e3les , Jorge y Nacho , F\u00fatbol Para Todos , Yoana Marlen Style , Lyna , La Banana Rancia , CumbiaTube , Locos X el Asado , NoobElGamer , Kumitte";
                break;
            // Colombia. addLocalFamous handles CO too, so both rows stay in step for a Colombian
            // locale.
            case "CO":
                // Colombian channel list. An entry that contains a hyphen surrounded by spaces
                // stays one entry, because the separator is a comma with a space on each side, not
                // any other mark.
                youtubers = "enchufetv , Sebasti\u00e1n Villalobos , Juan Pablo Jaramillo , Pautips , toycantando , Fausto Murillo KapitalMusicTv , Mario Ruiz , Nicolas Arrieta , Julioprofe , PaisaVlogs , Sebasdice , Reykon , Maqui015 , Codiscos , ALKILADOS PURA PLAYA , Happy Tech - Android , SergioGameplayer , Andy Rivera , Internautismo , Sophie Giraldo , Lina Menesses , Ami Rodriguez , Manuel Medrano , Smith Benavides , Zebaxthian18 , Pau & Pipe , SilvestreDangondTV , Soy Luna Videos , RauEsteBanT , Invertir Mejor , Carolina Jaramillo , Yelsid , Andy Zaturno , Sascha Fitness , matugarces , Tareasplus , Deko U\u00f1as By Diana Diaz , CALINDANDEE , Andr\u00e9s Cepeda , MdeMatu , Kika Nieto , Dey Palencia Reys , Proyectatumente , TattoXtreme , Lulu99 , LaCimaTV , Mr Black El Presidente , The Random Box , Afaz Natural Oficial , Soy Luna TV , JuandaOviedo , VideosAlexCampos , Nancy Loaiza";
                break;
            // Chile. This region also has a celebrity list in addLocalFamous.
            case "CL":
                // Chilean channel list. One entry contains commas with no surrounding spaces, and
                // under the spaced separator that text counts as a single entry rather than three.
                youtubers = "HolaSoyGerman2 , lele , WOKI TOKI , Xodaaaa , Daplei , DogmasFour , balentinavillagra , Jaidefinichon GOTH , creative7play , ilonqueen , Vardoc1 , atiempopreescolar , Malovaelena , TwistedGrimTV , iviiween , Cantando Aprendo a Hablar , papa regalon , Las aventuras de Sof\u00eda , festivaldevinachile , La Casa de Chile , Doble Cero , Random , DeGoBooM , MarkBiemTV , Vicente Espinosa , T\u00edpico Shileno , Appledroide , Magiadelavida , JuanPedroTV , AsiSomos , NiTan ZORR\u00d3N , MentirasLaRed , Lenay , SilvanaCocina , Camila Cuevas , El Rat\u00f3n Curioso , La Vida Del Desvelado , Ancud , Fabio Torres TV , LokitoNoSabe , Dejen Algo , Salfate Conspiraciones , SonrisitasParody , TVN , ReggaetonExclusive , FeelingEverySunset , Charly Labs , DimeNacho , T\u00fa r\u00edes Yo sufro , Camilo Elzo , LFelipe20 , theVardocLife , 31 minutos , InterMusic , Melodico , Patrick NeluaM , Pollo Castillo , upsocl.com , Joamila , CoverSolutions , Hola Chile La Red , carol torres , linsigol , geo,rubyte,kiara duke , The Jam Cave , juegobotota , Doc Files , El Ba\u00fal de las Costureras , Joshe Jr , kaaatherin , kathisp2011 , laredhistorico , mujereslared , Jd Stanford , ZetaSSJ , Shukeiart , piyoasdf , AnimeStormZ , Canal 13 , RENOSPRODUCCIONES , omegaevolution , Kaiser";
                break;
            // Peru, the last region that both region methods match.
            case "PE":
                // Peruvian channel list. Entries with dots, parentheses or a plus sign are stored
                // exactly as written in the literal, and only " , " marks the boundary between two
                // entries.
                youtubers = "whatdafaqshow , whatthechic , AN7HONY96 , TheDaarick28 , Andysane , Luke Korns , Mox (WDF) , Horaotaku , Al Fondo hay Sitio , Muy F\u00e1cil De Hacer , AnthoniMontalvan , Esperanza y Ana Celia Rosas , Ekaty , kariniwiii , pancholanda , RomeoSantosFansWorld , Charlie Parra del Riego , TopMax , Latina.pe , notepiquestv , DeBarrio , brunoacme , Leonardo Zero , Luna Mia , Vines en Espa\u00f1ol , El Robot de Plat\u00f3n , Valeria Basurco , ToyzCollectorHD , Roart , Draw Tops , tallermanualperu , MASTERCRACKSAM , TheDaarickPartner , Felix Gaspar Canales Arias , Ricardotaku , EEG , EzraHoward , Cinexceso , Phantom Link , Yo Soy Per\u00fa Oficial , JOHANN y KEVO , AnimeOtoko , Zhecare , YouGambit , CLAYU CLAUDIA , ElSirKael , Martin Catalogne , DBZ Latino , Cyzone , TopMas+ , YisusTV , Dj Peligro , KatyTheChic , JoseTrex , AbRaHaMzOtE Cadenas , TheDaarickRandom , Luis Lovon , Reggaeton Entertainment , oderfliW Film , TOPDARK.COM , cinescape , series animadas para ni\u00f1os , ariana bolo arce , Eddy Logan , GStech , Roberto Artigas , Gozel , Irma Veronica Flores Flores , kalinchita , MsDarkXtreme , Dr. Creepy , Creando con Sara , Readykids , TEC , Detodoy rap , URIEL MURDER , Pekes Club Show , HBruna , AmericaJuega , Sick18 , BROMAS Y CURIOSIDADES , Pepe El Mago , DUXORETHEY , Caillou completos , Dani Juarez , Vida Dragon Ball , AL Sexto D\u00eda , kenroVlogs , Tower Beatz , Vegetto25 , JFam";
                break;
            // Venezuela has a channel list here but no case in addLocalFamous. On an es_VE device
            // the Youtubers row names Venezuela with these channels, while the Famosos row falls
            // back to the Spanish list labelled "España".
            case "VE":
                youtubers = "lunacreciente , LA DIVAZA , NeiterAll , KeiferMC - Todo Sobre , JayFmusicRap , arquitectovvOficial , Shadow! , andresronc , Dranzzer , luispace , El Mostacho , luidig ochoa , Erika de la Vega , sanluisoficial , Pero tenemos Patria , DrashTv , Mestiza , Luis Chataing , Lapatilla Patillavideo , Sanpaokey Music , NTN24 Venezuela , Horacio Videos Graciosos , Hotted89 , Santo Robot , A Que Te R\u00edes , TheLesly , EuMaster , A.J. DIAZ , Rokane67 , Luis Andr\u00e9s Mendoza , El ojo que todo lo ve , Cardio Abdomen , ISLA PRESIDENCIAL , Dimetrik Skills , marilyn torrealba , HenriqueCaprillesR , Lil Shupa , coocholate , Ramses Hatem , Temporada de Conejos , Neutro Shorty , Reporte Semanal con Jos\u00e9 , Mcklopedia Oficial , Vigilantes15 , Frank Traductor , GabyloniaTV , Cancionero catolico , Televen Tv , Howard Leroy , Carloox Doof YOUTUBE , Reis Belico , Vicky Animax-cartoon , El Capitolio TV , Edgard S\u00e1nchez , Yo Soy YOLO , MC CAN , Gustavo Elis , Cocinando con Chefturista , Football Soccer tutoriales , Patricia Echeverr\u00eda , Victor Drija , Minecrafteros Z , Marielena Marrero , Kenny Guille , Que Locura en Venevision , Yofrah El Duque , CaramelosDeCianuro , Andrea Maldonado , Adam Louis , Sala de Prensa Unidad , Kairo Mouse , DjRubenViloria , ederwn Alex , Sonia Franco , WAGHD , Jacksu , breinguash , JHereM , Kazakiri , La Melodia Perfecta , Rawayna Official , Scrop Oficial , CapitanTsubasajr , Chino Y Nacho , 5max1HD";
                break;
            // Ecuador, like Venezuela, is matched only in this method, so its Famosos row gets the
            // Spanish fallback.
            case "EC":
                youtubers = "Imparable.Tv , Alex Fabricio , Adicto al Fitness , DJ EDUARDO , soy tan sutil , YqueChucas , NAYLA Vlogs , elaula69 , The Covers Duo , Anthony Swag , EL INCREIBLE MUNDO DEL VINE , Juanchivox , BrahmaTV , Purachilena , La GabyTv , Pu\u00f1etere 2015 , Jeguridos crafts , CAT Play - Tops , Piloto autom\u00e1tico , El Capo Oficial , Los Trix , MaykelOficial , Deriam Studios , artemanual , Alejandro Die m , TOP VINERS EN ESPA\u00d1OL , Logan y Logan , elgranqenk2 , Like a Boss , Diego Villacis , Mois! , Byron Ochoa , Salma Salazar , El Canal del F\u00fatbol , NOVATECH , ToucheFilmsEC , SPN Deportivo , Richard Salazar Barona , Jefferson S\u00e1nchez , Felipe Crespo , KREIZIVOY , Tu Mundo Bunky , Juan Carlos Carri\u00f3n , The Beauty Insight , Jordan017 , Deriam Ladines , Ecuavisa , HipotesisdePoder , The Last- Soul Dark [Nameless \u7121\u540d] , Byron Kukys , Combate RTS , David Diamond Historia del Futuro , EscueladeRockQuito , TopMan , Canal de Alaniwgf , ThePegasusMaxHD , DJBYRONPAREDES PELILEO ECUADOR , Aaron Cuenca , rebal D , EcuaTVshow , videoconferencias , RayXaX , Briox MC , Dar\u00edo Rodr\u00edguez Castillo , JustheenYt , Calle7tc , mastvpro , La Voz Ecuador , 2FactorTv , Waldokinc el Troyano , Picuris1316 , elandresGM , Roronoa zoro , Shasko , Presidencia de la Rep\u00fablica , Canal de aplastatejones , Alexander Salinas , trap Latin , Superrene1994 HD , Juan reyes , JhonnyLexus , 25miriamb , Joso , Juanknldu , Teleamazonas Ecuador , Stiven Restrepo , JairoLl1720 , adrianita linda , VaneVaneFabulosity , Incubadora C\u00f3smica , Combate Ecuador RTS , Matias Animes , Vele vele vele , Desafio Fashionista , danielborja1 , Hincha Amarillo , espol50 , frio10mil";
                break;
            // Catches every region that has no label. For example, en_US gives "US", which matches
            // nothing, so the row describes Spain and lists Spanish channels. The same happens for
            // a numeric region such as es_419 and for a locale with no region at all.
            default:
                // Overwrites the display name so that the fallback description names Spain in
                // Spanish, whatever the device's region or display language. This matches the
                // Spanish list that follows. Without it, a US device with an English display
                // default would get a description ending in "en United States!" above a list of
                // Spanish channels.
                country = "España";
                // Same text as the ES case, so Spain and every unmatched region store identical
                // channel lists and differ only in how the country is named in the description.
                youtubers = "elrubiusOMG , Willyrex , iTownGamePlay , aLexBY11 , luzugames , ZarcortGame , sTaXxCraft , El Rincón de Giorgio , mangelrogel , Toys and Funny Kids Surprise , sTaXx , AuronPlay , ExpCaseros , NexxuzHD , DaniRep , Mejores juguetes , TheGrefg , DalasReview , Patry jordan , Pocoyo , Keyblade , gymvirtual , Sarinha , BersGamer , TOYS on the go! , 8cho , LuzuVlogs , Gona89 , ElChurches , Tri-line , Adexe & Nau , Antena 3 , Kronno Zomber , Luh , Pro Android , LuzuyLana , FootballTricksOnline , DjMaRiiO , SecretosdechicasVIP , TheAlvaro845 , Porta , byViruZz , Pablo Albor\u00e1n , Huhu , CheetoSenior , WhaTheGame , Lizy P , josemicod5 , Folagor03 , Nexxuz World , LlegaExperimentos , DaniRepHappy , AlphaSniper97 , guitarraviva , HelldogMadness , Te Digo C\u00f3mo Se Hace , Experimentar En Casa , MakiMan131 , TuTecnoMundo , andro4all";
                // Ends the default branch like the others. As the last branch it has nothing to
                // fall into, but it keeps the same shape if a case is added after it.
                break;
        }
        // Builds the row the same way as the fixed rows: drawable ic_youtubers, second argument 0
        // like the implementList group, title "Youtubers", the description with the chosen country
        // spliced in, the internet and others category texts joined with ", ", a hint, and the
        // list picked above. For region CO under a Spanish display default, the description reads
        // "Una selección especial con varios canales de YouTube en Colombia!". The insert's return
        // value is ignored here as well.
        db.insert("es", null, CharadeDAO.prepareValues(new Charade(R.drawable.ic_youtubers, 0, "Youtubers",
                "Una selección especial con varios canales de YouTube en " + country + "!",
                res.getString(R.string.category_es_internet) + ", " + res.getString(R.string.category_es_others),
                "Describir o imitar.", youtubers)));
    }

    /**
     * Adds one row titled "Famosos" using the same pattern as addLocalYoutubers: the region code
     * picks a list of names, and anything else falls back to Spain. The cases differ from that
     * method. There is no ES case, and VE and EC have no case either, so Spain, Venezuela, Ecuador
     * and every unlisted region share the default Spanish list and the "España" label. Both
     * methods read the locale separately, so they see the same region only while the configuration
     * stays unchanged between their two calls in implementList.
     */
    public static void addLocalFamous(SQLiteDatabase db) {
        // Upper-case region code, read here again rather than received from addLocalYoutubers, so
        // this public method can be called on its own. The same case-sensitive matching applies:
        // only upper-case labels can match.
        String codeCountry = MainActivity.context.getResources().getConfiguration().locale.getCountry();
        // Display name in the default display language. Only the matched regions keep it; for
        // example, region PE under a Spanish default gives "Perú". The default branch replaces it.
        String country = MainActivity.context.getResources().getConfiguration().locale.getDisplayCountry();
        // Set in every branch, default included, so the insert always receives a list chosen for
        // the current region or the Spanish fallback.
        String famous;
        // Celebrity list picked by device country, Spain as fallback
        switch (codeCountry) {
            // Mexico, paired with the MX channel list in addLocalYoutubers. The description keeps
            // the locale's display name.
            case "MX":
                // Mexican names separated by " , ". A doubled space before one name is kept as
                // part of that entry's text, since the separator itself is still the usual spaced
                // comma.
                famous = "Paulina Rubio , Alejandro Fernández , Marco Antonio Solís , Thalía , Luis Miguel , Joan Sebastian , Lucero , Vicente Fernández , La Banda El Recodo , Alejandra Guzmán , Espinoza Paz , Ana Gabriel , Christian Castro , Anahí , Juan Gabriel , Dulce María , Belinda , Gloria Trevi , Jenni Rivera , Los Temerarios , Julieta Venegas , Paquita la del Barrio , Yuridia , Valentín Elizalde , Sergio Mayer , Sebastián Rulli , Juan Pablo Gamboa , Roberto Ballesteros , Oswaldo Benavides , Hector Bonilla , Arturo Peniche , Eduardo Santa Maria , Alberto Estrella , Julio Bracho , Saúl Lisazo , Fernando Colunga , Maite Perroni , Ana Brenda Contreras ,  Bárbara Mori , Jacqueline Bracamontes , Angelique Boyer , Angélica Vale , Gabriela Spanic , Lucero , Roberto Gómez Bolaños , Ramón Valdés , Florinda Meza , Carlos Villagrán , Maria Antonieta de las Nieves , Rubén Aguirre , Édgar Vivar , Alfonso Herrera , Christopher Uckermann , Christian Chávez , Ninel Conde , Diego Boneta";
                break;
            // Argentina, paired with the AR channel list.
            case "AR":
                // The literal continues over several lines. Each piece ends in " , ", so the joins
                // produce the same separator as inside a piece. Removing that tail from a piece
                // would fuse the last name of one piece with the first name of the next.
                famous = "El Papa Francisco , Cristina Kirchner , Lionel Messi , Eva Perón , Jorge Luis Borges , Carlos Gardel , " +
                        "Diego Armando Maradona , Imperio Argentina , Jimena Barón , Clara Alonso , Tini Stoessel , Cande Molfese , " +
                        "Ángela Torres , Cande Vetrano , Caro Domenech , Facu Gambandé , Oriana Sabatini , Stefano Di Gregorio , " +
                        "Candelaria Tinelli , Nati Jota , Belu Lucius , Grego Rossello , Sofi Morandi , Santi Maratea , " +
                        "Agustín Casanova , Fer Vázquez , Candela Ruggeri , Bianca Di Pasquale , Paio Rodríguez , " +
                        "Nacho Nayar , Mica Nayar , Mica Viciconte , Bruno Micheli , Flor Vigna , Nico Vázquez , " +
                        "Catherine Fulop , Mauricio Macri , Fito Paes , Charly García , Carlos Gardel , Diego Torres , Lolita Torres";
                break;
            // Colombia, paired with the CO channel list.
            case "CO":
                // Here the separator is split across each join: a comma at the end of one piece
                // and a space at the start of the next together give the usual " , ". Editing
                // either side alone would leave a separator that does not match the rest.
                famous = "Shakira , James Rodríguez , Carolina Cruz , Carlos Vives ,  Fabiola Posada , Vicky Dávila , Graciela Torres , Laura Acuña , Jota Mario Valencia , Carlos Antonio Vélez ," +
                        " Don Omar , Joe Arroyo , Carlos Vives , Aterciopelados , Juanes , Gabriel Garcia Marquez , Alvaro Mutis , Rafael Pombo , Jose Asunción , Lucho Herrera , Juan Pablo Montoya ," +
                        " Pibe Valderrama , Edgar Renteria , Radamel Falcao , Happy Lora , Alvaro Uribe Velez , Faustino Asprilla , Willington Ortiz , Fredy Rincón , René Higuita , Mario Yepes , Leonel Álvarez";
                break;
            // Chile, paired with the CL channel list.
            case "CL":
                // Pieces end in ", " and the next piece starts with a name, which gives the
                // standard " , " at each join, the same way as in the Argentine list.
                famous = "Angie Alvarado , Vanesa Borghi , Cristián de la Fuente , Valentina Roth , Raquel Calderón , Karen Bejarano , Karen Bejarano , Vesta Lugg , María José López , Maura Rivera , Maura Rivera , " +
                        "Jorge Valdivia , Catalina Vallejos , Mauricio Pinilla , Augusto Schuster , Karol Dance , Denise Rosenthal , Gary Medel , Daniella Chávez , " +
                        "Arturo Vidal , Alexis Sánchez , Claudio Bravo , Augusto Pinochet , Salvador Allende , Gabriela Mistral , Michelle Bachelet , Alejandro Jodorowsky , " +
                        "Iván Zamorano , Víctor Jara , Alexis Sánchez , Marcelo Salas , Bernardo O'Higgins , Ricardo Lagos , Sebastián Piñera , Roberto Bolaño , Arturo Vidal , " +
                        "David Pizarro , Nicolás Massú , Chris Watson , Fernando González , Mauricio Isla";
                break;
            // Peru, the last region with its own celebrity list.
            case "PE":
                // A single literal with no joins. Single quotes inside an entry need no escaping
                // in a Java string literal and are stored exactly as written.
                famous = "Vargas Llosa , Gian Marco Zignano , Christian Meir , Juan Diego Flores , Stephanie Cayo , Gianela Neyra , Andres Wiese , Roxana Fernandez , Chabuca Granda , Diana Quijano , Maria Julia Mantilla , El 'cholo' Sotíl , Claudia Llosa , Mario Testino , Alex Acuña , Sofía Mulanovich , Gastón Acurio , Claudio Pizarro , Fernando de Szyszlo , Juan Diego Florez , Susana Baca , Javier Pérez de Cuéllar , Mario Vargas Llosa , Carlos Noriega , Elmer Huerta , Richiardi Jr. , Henry Ian Cusick , Jorge Aravena , Christian Meier , Mario Vargas Llosa , Juan Diego Flórez , Susana Baca , Eva Ayllón , Claudia Llosa , Christian Meier , Christian Meier , Pedro Suárez Vértiz , Gian Marco";
                break;
            // Every region without a case lands here, which in this method includes ES itself as
            // well as VE and EC. An es_VE device stores Venezuelan channels in the Youtubers row
            // but this Spanish list under "España" in Famosos. An es_ES device with an English
            // display default gets "España" here, while the Youtubers description says "Spain".
            default:
                // Forces the Spanish country name so the description matches the Spanish list
                // below, whatever the display language or the actual region.
                country = "España";
                // Spanish names split over several pieces, each ending in ", " so that the joins
                // give " , ", as in the other multi-line lists.
                famous = "Amaia Salamanca , Elsa Pataky , Blanca Suárez , Edurne , Pilar Rubio , Eva González , Patricia Montero , " +
                        "Anna Simón , Ana de Armas , Cristina Pedroche , Vanesa Romero , Paula Prendes , Paula Echevarría , " +
                        "Michelle Jenner , Clara Lago , Úrsula Corberó , Carolina Cerezuela , Patricia Conde , Sara Carbonero , Penélope Cruz , Marta Torné , " +
                        "Marta Hazas , Malu , Berta Collado , Cristina Castaño , Hiba Abouk , Ana Fernández , Corina Randazzo , Elena Furiase , Maria Castro , " +
                        "Patricia Martínez , Oriana Marzoli , Ana María Polvorosa , Noelia López , Maria Valverde , " +
                        "Rafael Nadal , Pau Gasol , Paco León , Jordi Évole , Andrés Iniesta , Vicente del Bosque , Eduardo Punset , Matías Prats";
                break;
        }
        // Inserts the Famosos row: drawable ic_famous, second argument 0, the description with
        // country spliced in, a single category text, a hint and the chosen list. For region PE
        // under a Spanish display default, the description reads "Actores, cantantes y personajes
        // famosos de Perú para adivinar!". The return value is ignored, so a failed insert leaves
        // no Famosos row and raises nothing.
        db.insert("es", null, CharadeDAO.prepareValues(new Charade(R.drawable.ic_famous, 0, "Famosos",
                "Actores, cantantes y personajes famosos de " + country + " para adivinar!",
                res.getString(R.string.category_es_famous),
                "Describir o imitar.", famous)));
    }
}
